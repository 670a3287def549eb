/*
 * Reads a Git pack-protocol ref advertisement from a remote and keeps the stream state for one
 * connection. setStreams must run first: it optionally wraps the raw streams in timeout wrappers
 * that share one timer, then builds the packet-line reader and writer. connect calls
 * readAdvertisedRefs, which sorts each advertised line into refs, capabilities or .have ids, links
 * symbolic refs named by symref= capabilities, and passes the map to the inherited O8〇oO8〇88zycz;
 * any failure closes everything. The collected capabilities back hasCapability, appendCapability
 * and appendAgent, and close or endWriting release the output side.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.SymbolicRef;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.InvalidObjectIdException;
import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.RemoteRepositoryException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class AbstractPackConnection extends k62 {

    public static final String SYMREF_PREFIX = "symref="; //$NON-NLS-1$

    /**
     * Maps each symref=SOURCE:TARGET capability to SOURCE→TARGET, e.g. symref=HEAD:refs/heads/main
     * gives HEAD→refs/heads/main; the split limit of 2 keeps further colons inside the target,
     * entries without a colon are dropped, and a repeated source keeps its last target.
     */
    public static Map<String, String> parseSymrefs(
            Collection<String> caps) {
        Map<String, String> symrefs = new LinkedHashMap<>();
        for (String c : caps) {
            if (c.startsWith(SYMREF_PREFIX)) {
                String[] symrefTuple = c.substring(SYMREF_PREFIX.length())
                        .split(":", 2); //$NON-NLS-1$
                if (symrefTuple.length == 2) {
                    symrefs.put(symrefTuple[0], symrefTuple[1]);
                }
            }
        }
        return symrefs;
    }

    /**
     * Replaces each source name in refs with a SymbolicRef to its target and removes it from the
     * caller's symrefs map. Passes repeat while one made progress, so chains resolve bottom-up:
     * with A→B and B→refs/heads/x, pass one resolves B (A waits while B is pending) and pass two
     * resolves A. Cycles, missing targets or an empty refs map end the loop with those entries
     * left in symrefs.
     */
    public static void resolveSymrefs(Map<String, Ref> refs,
            Map<String, String> symrefs) {
        boolean progress = !refs.isEmpty();
        while (!symrefs.isEmpty() && progress) {
            progress = false;
            Iterator<Map.Entry<String, String>> it = symrefs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> symEntry = it.next();
                if (symrefs.containsKey(symEntry.getValue())) {
                    // target of symref is symref, wait until later
                    continue;
                }
                Ref target = refs.get(symEntry.getValue());
                if (target != null) {
                    refs.put(symEntry.getKey(),
                            new SymbolicRef(symEntry.getKey(), target));
                    it.remove();
                    progress = true;
                }
            }
        }
    }

    private PackProtocolException packProtocolError(String msg) {
        return new PackProtocolException(uri,
                MessageFormat.format(
                        zn1.〇o0〇o0zycz().O0o0〇zycz, msg));
    }

    public final URIish uri;

    public final Transport transport;

    public final Repository repository;

    public InputStream inputStream;

    public OutputStream outputStream;

    /**
     * Set only when the transport timeout is positive, and then the same objects as inputStream
     * and outputStream; close clears them with the timer.
     */
    public ge2 timeoutInput;

    public he2 timeoutOutput;

    public PacketLineIn packetIn;

    public u72 packetWriter;

    /**
     * True from setStreams until close or endWriting has called packetWriter.O8〇oO8〇88zycz, so
     * that call runs at most once per setStreams.
     */
    public boolean outputActive;

    // Not read or written within this class.
    public boolean featureEnabled;

    /**
     * Created on the first setStreams with a positive timeout and reused by later calls; close
     * shuts it down and clears it.
     */
    private wd2 timer;

    private final Set<String> capabilities = new HashSet<>();

    /**
     * Ids advertised under the name .have are collected here instead of becoming refs.
     */
    public final Set<ObjectId> haves = new HashSet<>();

    private void readAdvertisedRefs() throws IOException {
        LinkedHashMap<String, Ref> avail = new LinkedHashMap<>();
        for (;;) {
            String line;
            try {
                line = packetIn.〇00oOOozycz();
            } catch (EOFException eof) {
                // End of stream before any ref means no repository answered; after at least one
                // ref the EOFException is rethrown unchanged.
                if (avail.isEmpty())
                    throw noRemoteRepositoryError();
                throw eof;
            }
            if (PacketLineIn.〇Ozycz(line))
                break;
            if (line.startsWith("ERR ")) { //$NON-NLS-1$
                throw new RemoteRepositoryException(uri, line.substring(4));
            }

            final String name;
            // Capabilities are read only while no ref is stored yet, i.e. from the first line,
            // shaped id SP name NUL cap1 cap2; the tail is cut off before the format check.
            if (avail.isEmpty()) {
                final int nul = line.indexOf('\0');
                if (nul >= 0) {
                    capabilities.addAll(Arrays.asList(
                            line.substring(nul + 1).split(" "))); //$NON-NLS-1$
                    line = line.substring(0, nul);
                }
            }

            // A line needs 40 hex characters, a space at index 40 and the name from index 41, e.g.
            // 40 hex + " refs/heads/main" gives refs/heads/main; a 41-character line gives an
            // empty name.
            if (line.length() < 41 || line.charAt(40) != ' ')
                throw packProtocolError(line);
            name = line.substring(41, line.length());
            // A remote with no refs sends this placeholder name only to carry capabilities, so it
            // is not stored.
            if (avail.isEmpty() && name.equals("capabilities^{}")) { //$NON-NLS-1$
                continue;
            }
            ObjectId id;
            try {
                id = ObjectId.fromString(line.substring(0, 40));
            } catch (InvalidObjectIdException e) {
                PackProtocolException p2 = packProtocolError(line);
                p2.initCause(e);
                throw p2;
            }
            if (".have".equals(name)) { //$NON-NLS-1$
                haves.add(id);
                continue;
            }
            // A name^{} line carries the peeled id of the ref advertised earlier under name; that
            // Ref is replaced by one built from its name, its O8〇oO8〇88zycz value and this id.
            if (name.endsWith("^{}")) { //$NON-NLS-1$
                String refName = name.substring(0, name.length() - 3);
                Ref prior = avail.get(refName);
                if (prior == null)
                    throw new PackProtocolException(uri,
                            MessageFormat.format(
                                    zn1.〇o0〇o0zycz().〇Ozycz,
                                    refName, refName));

                // A stored ref that already returns non-null from 〇o0〇o0zycz makes a second peeled
                // line a duplicate.
                if (prior.〇o0〇o0zycz() != null) {
                    throw duplicateRefError(refName + "^{}");  //$NON-NLS-1$
                }

                Ref peeledRef = new xy1.u3007Ooozycz(
                        Ref.Storage.NETWORK, refName, prior.O8〇oO8〇88zycz(), id);
                avail.put(refName, peeledRef);
                continue;
            }

            if (avail.put(name, new xy1.O8u3007oO8u300788zycz(Ref.Storage.NETWORK, name, id)) != null) {
                throw duplicateRefError(name);
            }
        }

        // Symrefs are linked only after all lines are read, since a target may be advertised after
        // its source.
        resolveSymrefs(avail, parseSymrefs(capabilities));
        O8〇oO8〇88zycz(avail);
    }

    private PackProtocolException duplicateRefError(String name) {
        return new PackProtocolException(uri, MessageFormat.format(
                zn1.〇o0〇o0zycz().O8O〇〇8〇Ozycz,
                name));
    }

    /**
     * The argument must be a Transport at runtime or the cast throws ClassCastException.
     */
    public AbstractPackConnection(final t72 packTransport) {
        transport = (Transport) packTransport;
        repository = transport.〇0o0o〇8O〇zycz;
        uri = transport.OO0Ozycz;
    }

    public final void setStreams(final InputStream myin, final OutputStream myOut) {
        // The timeout is in seconds and set on both wrappers in milliseconds, e.g. 30 becomes
        // 30000; zero or less leaves the raw streams unwrapped.
        int timeout = transport.〇0oo0〇ozycz();
        if (timeout > 0) {
            final Thread caller = Thread.currentThread();
            if (timer == null) {
                timer = new wd2(caller.getName() + "-Timer"); //$NON-NLS-1$
            }
            ge2 i = new ge2(myin, timer);
            he2 o = new he2(myOut, timer);
            i.Oo0zycz(timeout * 1000);
            o.〇oOzycz(timeout * 1000);
            timeoutInput = i;
            timeoutOutput = o;
            inputStream = i;
            outputStream = o;
        } else {
            inputStream = myin;
            outputStream = myOut;
        }

        // connect reads through packetIn, so this method must run before it.
        packetIn = new PacketLineIn(inputStream);
        packetWriter = new u72(outputStream);
        outputActive = true;
    }

    @Override
    public void close() {
        if (outputStream != null) {
            try {
                // Skipped when endWriting has already ended output; IOExceptions are swallowed and
                // the finally blocks null the fields even when closing fails, so repeated close
                // calls do nothing.
                if (outputActive) {
                    outputActive = false;
                    packetWriter.O8〇oO8〇88zycz();
                }
                outputStream.close();
            } catch (IOException err) {
                // Ignore close exceptions
            } finally {
                outputStream = null;
                packetWriter = null;
            }
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException err) {
                // Ignore close exceptions
            } finally {
                inputStream = null;
                packetIn = null;
            }
        }

        if (timer != null) {
            try {
                timer.〇O8zycz();
            } finally {
                timer = null;
                timeoutInput = null;
                timeoutOutput = null;
            }
        }
    }

    @Override
    public String o〇0〇8o〇zycz() {
        return o92.〇oOzycz(capabilities, super.o〇0〇8o〇zycz());
    }

    /**
     * If packetWriter.O8〇oO8〇88zycz throws, the output stream is closed and dropped so close later
     * skips it; with no output stream the flag stays set.
     */
    public void endWriting() {
        if (outputActive) {
            try {
                if (outputStream != null) {
                    outputActive = false;
                    packetWriter.O8〇oO8〇88zycz();
                }
            } catch (IOException err) {
                try {
                    outputStream.close();
                } catch (IOException err2) {
                    // Ignore close exceptions
                } finally {
                    outputStream = null;
                    packetWriter = null;
                }
            }
        }
    }

    public boolean hasCapability(final String name) {
        return capabilities.contains(name);
    }

    public TransportException noRemoteRepositoryError() {
        return new NoRemoteRepositoryException(uri,
                zn1.〇o0〇o0zycz().oo〇〇OO8zycz);
    }

    /**
     * Appends a space and the name only when the remote advertised it, e.g. ofs-delta gives "
     * ofs-delta", and returns whether it did.
     */
    public boolean appendCapability(final StringBuilder b, final String name) {
        if (!hasCapability(name))
            return false;
        b.append(' ');
        b.append(name);
        return true;
    }

    /**
     * TransportExceptions pass through; IOExceptions and runtime exceptions are wrapped with
     * message and cause, and every failure closes streams and timer first.
     */
    public void connect() throws TransportException {
        try {
            readAdvertisedRefs();
        } catch (TransportException err) {
            close();
            throw err;
        } catch (IOException | RuntimeException err) {
            close();
            throw new TransportException(err.getMessage(), err);
        }
    }

    public void appendAgent(StringBuilder b) {
        String agent = o92.〇o0〇o0zycz();
        // The agent is sent only when o92 yields a non-null value and o92.Oo0zycz accepts the
        // advertised capabilities.
        if (agent != null && o92.Oo0zycz(capabilities)) {
            b.append(' ');
            b.append("agent");
            b.append('=');
            b.append(agent);
        }
    }
}
