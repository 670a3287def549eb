/*
 * Pushes a set of remote ref updates over a JGit transport and returns a PushResult that describes
 * the outcome. The constructor indexes the updates by remote name. push opens the connection,
 * records the advertised refs and tags, and calls prepareUpdates, which compares each update with
 * what the remote advertises and sets its status. Only the updates that pass that check are sent,
 * and nothing is sent on a dry run. After the connection closes, updates that succeeded or were
 * already up to date refresh their tracking refs, and the revision walker is closed when push
 * ends.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.PushResult;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.transport.Transport;

public class RefPushProcess {
    /**
     * Null until push opens it; prepareUpdates reads advertised refs through it, so it may only
     * run inside push.
     */
    private  FetchConnection connection;
    public static final String PUSH_TASK_NAME = ConfigHolder3.getInstance().pushTaskName;
    private final RevWalk revWalk;
    private final Transport transport;
    /**
     * Keyed by remote ref name in the order the updates were given; every status and rejection is
     * written onto these same objects.
     */
    private final Map<String, RemoteRefUpdate> refUpdates;
    private final OutputStream outputStream;
    private List<String> advertisedRefs;

    public RefPushProcess(Transport transport, Collection<RemoteRefUpdate> toPush)
            throws TransportException {
        this(transport, toPush, null);
    }

    /**
     * Runs only after a real push. Each update with a tracking ref whose status is OK or
     * UP_TO_DATE gets that ref moved, and an IOException for one ref is discarded so the remaining
     * refs are still tried.
     */
    private void updateTrackingRefs() {
        for (RemoteRefUpdate rru : refUpdates.values()) {
            RemoteRefUpdate.Status status = rru.getStatus();
            if (rru.hasTrackingRefUpdate()
                    && (status == RemoteRefUpdate.Status.UP_TO_DATE
                    || status == RemoteRefUpdate.Status.OK))
                try {
                    rru.updateTrackingRef(revWalk);
                } catch (IOException ignore) {
                }
        }
    }

    /**
     * On a dry run nothing is sent, so each update still NOT_ATTEMPTED after preparation is
     * reported as OK; rejected or up-to-date ones keep their status.
     */
    private void markUnattemptedOk() {
        for (RemoteRefUpdate rru : refUpdates.values()) {
            RemoteRefUpdate.Status status = rru.getStatus();
            if (status == RemoteRefUpdate.Status.NOT_ATTEMPTED)
                rru.setStatus(RemoteRefUpdate.Status.OK);
        }
    }

    /**
     * Returns the updates to send, keyed by remote name; rejected and already satisfied ones get a
     * status and are left out. For example, if the remote lacks the ref, the old id becomes the
     * zero id, the expected old id is set to zero and the update is sent as a fast-forward.
     */
    private Map<String, RemoteRefUpdate> prepareUpdates()
            throws TransportException {
        boolean atomic = transport.isPushAtomic();
        Map<String, RemoteRefUpdate> result = new LinkedHashMap<String, RemoteRefUpdate>();
        for (RemoteRefUpdate rru : refUpdates.values()) {
            Ref advertised = connection.getRef(rru.getRemoteName());
            ObjectId advertisedOld = null;

            if (advertised != null)
                advertisedOld = advertised.getObjectId();
            // A missing ref, or one with no id, is compared as the zero id, so ref creation and
            // deleting an absent ref both take the zero-id paths.
            if (advertisedOld == null)
                advertisedOld = ObjectId.zeroId();

            // The new id already matches the remote: a delete of an absent ref becomes
            // NON_EXISTING, anything else becomes UP_TO_DATE, and neither is sent.
            if (rru.getNewObjectId().equals(advertisedOld)) {
                if (rru.isDelete())
                    rru.setStatus(RemoteRefUpdate.Status.NON_EXISTING);
                else
                    rru.setStatus(RemoteRefUpdate.Status.UP_TO_DATE);
            } else if (rru.isExpectingOldObjectId() && !rru.getExpectedOldObjectId().equals(advertisedOld)) {
                rru.setStatus(RemoteRefUpdate.Status.REJECTED_REMOTE_CHANGED);
                if (atomic)
                    return rejectAll();
            } else {
                // Pins the advertised id as the expected old value so the remote can check that
                // the ref did not move between advertisement and update.
                if (!rru.isExpectingOldObjectId())
                    rru.setExpectedOldObjectId(advertisedOld);

                if (advertisedOld.equals(ObjectId.zeroId())
                        || rru.isDelete()) {
                    rru.setFastForward(true);
                    result.put(rru.getRemoteName(), rru);
                } else {
                    boolean fastForward;
                    try {
                        // A fast-forward only when both ids are commits and the advertised commit
                        // is merged into the new one, e.g. remote at A while pushing B whose
                        // history contains A.
                        RevObject oldRev = revWalk.parseAny(advertisedOld);
                        RevObject newRev = revWalk.parseAny(rru.getNewObjectId());
                        fastForward = oldRev instanceof RevCommit
                                && newRev instanceof RevCommit
                                && revWalk.isMergedInto((RevCommit) oldRev,
                                (RevCommit) newRev);
                    } catch (MissingObjectException e) {
                        // An advertised object that is absent locally cannot be shown to be an
                        // ancestor, so it counts as non-fast-forward and is sent only with force.
                        fastForward = false;
                    } catch (Exception e) {
                        throw new TransportException(transport.getURI(),
                                MessageFormat.format(ConfigHolder3.getInstance().transportErrorFormat, e.getMessage()), e);
                    }
                    rru.setFastForward(fastForward);
                    if (!fastForward && !rru.isForceUpdate()) {
                        rru.setStatus(RemoteRefUpdate.Status.REJECTED_NONFASTFORWARD);
                        // In an atomic push one rejection cancels the whole batch: rejectAll
                        // returns an empty map, so nothing is sent.
                        if (atomic)
                            return rejectAll();
                    } else {
                        result.put(rru.getRemoteName(), rru);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Every update still NOT_ATTEMPTED, including ones already accepted into the result, is marked
     * rejected with a shared message; updates that already have a status keep it.
     */
    private Map<String, RemoteRefUpdate> rejectAll() {
        for (RemoteRefUpdate rru : refUpdates.values()) {
            if (rru.getStatus() == RemoteRefUpdate.Status.NOT_ATTEMPTED) {
                rru.setStatus(RemoteRefUpdate.Status.REJECTED_OTHER_REASON);
                rru.setMessage(ConfigHolder3.getInstance().rejectedOtherReason);
            }
        }
        return Collections.emptyMap();
    }


    public PushResult push(final ProgressListener monitor)
            throws NotSupportedException, TransportException {
        try {
            // The zero-unit task covers only the advertisement phase and is ended before the refs
            // are prepared.
            monitor.beginTask(PUSH_TASK_NAME, 0);
            PushResult res = new PushResult();

            connection = transport.openPush();
            try {
                res.setAdvertisedRefs(transport.getURI(), connection.getRefsMap());
                res.tags = connection.getTags();

                // Registers the same update objects, so the statuses set later by preparation and
                // the push show up in the result.
                res.setRemoteUpdates(refUpdates);

                monitor.endTask();

                Map<String, RemoteRefUpdate> preprocessed = prepareUpdates();

                if (transport.isDryRun()) {
                    markUnattemptedOk();
                } else if (!preprocessed.isEmpty()) {
                    connection.pushRefs(monitor, preprocessed, outputStream);
                }
            } finally {
                // Runs even if preparation or sending throws; the connection is closed before its
                // messages are copied into the result.
                connection.close();
                res.setMessages(connection.getMessages());
            }

            if (!transport.isDryRun())
                updateTrackingRefs();

            // Each update whose tracking-ref result is non-null has that result added to the
            // result's errors.
            for (RemoteRefUpdate rru : refUpdates.values()) {
                RefUpdateError error = rru.getTrackingRefUpdate();
                if (error != null) {
                    res.addError(error);
                }
            }

            return res;
        } finally {
            // Releases the walker however push ends, so an instance serves a single push.
            revWalk.close();
        }
    }

    /**
     * Returns the push options list read from the transport in the constructor.
     */
    public List<String> getAdvertisedRefs()
    {
        return this.advertisedRefs;
    }


    public RefPushProcess(Transport transport, Collection<RemoteRefUpdate> toPush,
                          OutputStream out)
            throws TransportException {
        revWalk = new RevWalk(transport.local);
        this.transport = transport;
        refUpdates = new LinkedHashMap<String, RemoteRefUpdate>();
        outputStream = out;
        this.advertisedRefs = transport.getPushOptions();

        // A second update for the same remote name throws TransportException, because the map can
        // hold only one update per ref.
        for (RemoteRefUpdate rru : toPush) {
            if (refUpdates.put(rru.getRemoteName(), rru) != null) {
                throw new TransportException(MessageFormat.format(ConfigHolder3.getInstance().duplicateRefFormat, rru.getRemoteName()));
            }
        }
    }
}
