/*
 * Applies an atomic push as all-or-nothing by computing the complete new packed-ref list and
 * committing it in one write; non-atomic pushes and batches of a single command go to
 * BaseReceivePack. processReceive runs its checks in order, packs the named refs, takes the
 * in-process packed-refs lock and the per-ref locks, and merges the sorted commands into the old
 * packed list. It then commits, marks every command OK and writes reflogs. A rejection marks one
 * command with the reason and demotes any OK command to NOT_ATTEMPTED, so a batch never partly
 * succeeds.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.file.ReflogWriter;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.transport.BaseReceivePack;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceiveCommand.Result;
import org.eclipse.jgit.transport.ReceiveCommand.Type;

/**
 * Ref batch update that applies atomic batches by rewriting the packed refs in
 * one step; non-atomic batches and single commands use the superclass.
 */
public class AtomicReceiveHandler extends BaseReceivePack {

    /** Backing ref repository. */
    private RefRepository refDatabase;

    /**
     * Creates a new atomic receive handler for the given ref repository.
     *
     * @param repo repository to update
     */
    public AtomicReceiveHandler(RefRepository repo) {
        super(repo);
        // Held as a RefRepository so the atomic path can call its packed-ref, locking, retry-delay
        // and reflog methods directly.
        this.refDatabase = repo;
    }

    /**
     * Accepts null so it can run in finally blocks before any map exists. It unlocks the locks but
     * does not clear the map; the retry loop clears it itself.
     */
    private static void releaseAll(@Nullable final Map<?, RefLock> refUpdates) {
        if (refUpdates == null) {
            return;
        }
        refUpdates.values().forEach(RefLock::unlock);
    }

    /**
     * Builds the suffix for reflog messages: CREATE gives created and UPDATE_NONFASTFORWARD gives
     * forced-update. A plain UPDATE gives fast-forward only when non-fast-forwards are disallowed,
     * and forced-update otherwise. Deletions and other types return null, so no suffix is added.
     */
    private String commandStatus(ReceiveCommand cmd) {
        switch (cmd.getType()) {
            case CREATE:
                return "created";
            case UPDATE_NONFASTFORWARD:
                return "forced-update";
            case UPDATE:
                return !isAllowNonFastForwards() ? "fast-forward" : "forced-update";
            default:
                return null;
        }
    }

    @Nullable
    private Map<String, RefLock> buildRefUpdateMap(final List<ReceiveCommand> commands)
            throws IOException {
        ReceiveCommand failed = null;
        boolean status = false;
        final Map<String, RefLock> refUpdates = new HashMap<>();
        try {
            // Each value from getRetrySleepMs is one attempt: the previous attempt's locks are
            // dropped, the thread sleeps that long, and every ref is locked again from scratch. On
            // success the locks stay held for the caller to release. If every attempt fails, the
            // last command tried (or the first command, if no attempt ran) gets LOCK_FAILURE and
            // null is returned.
            retry:
            for (Integer tryTime : refDatabase.getRetrySleepMs()) {
                releaseAll(refUpdates);
                refUpdates.clear();
                RefRepository.sleep(tryTime);
                for (final ReceiveCommand receiveCommand : commands) {
                    failed = receiveCommand;
                    String name = receiveCommand.getRefName();
                    RefLock lock = new RefLock(refDatabase.fileFor(name));
                    // Two commands naming the same ref abort with an IOException rather than a
                    // lock failure.
                    if (refUpdates.put(name, lock) != null) {
                        throw new IOException(
                                MessageFormat.format(
                                        MessageBundle.get().duplicateRef,
                                        name));
                    }
                    if (!lock.lock()) {
                        // Release everything and try again after the next pause.
                        continue retry;
                    }
                }
                status = true;
                return refUpdates;
            }
        } finally {
            // Locks are released here only on an unsuccessful exit. On success, releaseAll(null)
            // does nothing, so the returned locks stay held.
            if (!status) {
                releaseAll(refUpdates);
            } else {
                releaseAll(null);
            }
        }
        failWithLockFailure(failed == null ? commands.get(0) : failed, commands);
        return null;
    }


    /**
     * Returns true as soon as any command gives a non-null value from either accessor;
     * processReceive refuses such batches before taking any lock.
     */
    private static boolean hasRefValues(List<ReceiveCommand> commands) {
        for (ReceiveCommand cmd : commands) {
            if (cmd.oo0〇OO〇O8zycz() != null || cmd.〇00oOOozycz() != null) {
                return true;
            }
        }
        return false;
    }

    private static Ref createRef(RevWalk rw, ReceiveCommand cmd) throws IOException {
        // An annotated tag is stored together with its peeled target, so the packed entry carries
        // both ids; any other object becomes a plain packed entry.
        ObjectId id = cmd.getNewId().copy();
        RevObject obj = rw.parseAny(id);
        if (obj instanceof RevTag) {
            return new RefEntries.PeeledPackedRef(
                    Ref.Storage.PACKED,
                    cmd.getRefName(),
                    id,
                    rw.peel(obj).copy());
        } else {
            return new RefEntries.NetworkRefEntry(Ref.Storage.PACKED, cmd.getRefName(), id);
        }
    }

    private static RefList<Ref> computeNewRefs(
            RevWalk rw, RefList<Ref> oldRefs, List<ReceiveCommand> cmds)
            throws IOException {
        // Sorts the caller's list in place so it can be merged with oldRefs, which must already be
        // sorted by name. delta only sizes the builder: for example, 10 old refs with 2 creates
        // and 1 delete reserve 11 slots.
        Collections.sort(cmds, Comparator.comparing(ReceiveCommand::getRefName));
        int delta = 0;
        for (ReceiveCommand cmd : cmds) {
            switch (cmd.getType()) {
                case CREATE:
                    delta++;
                    break;
                case DELETE:
                    delta--;
                    break;
                default:
            }
        }

        RefList.RefListBuilder<Ref> b = new RefList.RefListBuilder<>(oldRefs.size() + delta);
        int oldIdx = 0;
        int cmdIdx = 0;
        // This is a two-pointer merge. Example: with old [a, c] and commands [b CREATE, c DELETE],
        // a<b keeps a; c>b creates b without advancing the old index; c=c with a matching old id
        // drops c. The result is [a, b].
        while (oldIdx < oldRefs.size() || cmdIdx < cmds.size()) {
            Ref oldRef = oldIdx < oldRefs.size() ? oldRefs.get(oldIdx) : null;
            ReceiveCommand cmd = cmdIdx < cmds.size() ? cmds.get(cmdIdx) : null;

            int cmp;
            if (oldRef == null || cmd == null) {
                cmp = oldRef == null ? 1 : -1;
            } else {
                cmp = oldRef.getName().compareTo(cmd.getRefName());
            }

            if (cmp < 0) {
                // No command for the current ref, it remains unchanged.
                b.add(oldRef);
            } else if (cmp > 0) {
                // Only command is to create this ref.
                if (cmd.getType() == Type.CREATE) {
                    b.add(createRef(rw, cmd));
                    cmdIdx++;
                    continue;
                } else {
                    // Updating or deleting a ref that is absent from the packed list fails the
                    // whole batch as a lock failure.
                    failWithLockFailure(cmd, cmds);
                    return null;
                }
            } else {
                // A CREATE on an existing ref also fails here, because its old id is the zero id
                // and cannot match. So does any update whose expected old id is stale.
                if (!cmd.getOldId().equals(oldRef.getObjectId())) {
                    failWithLockFailure(cmd, cmds);
                    return null;
                }
                if (cmd.getType() != Type.DELETE) {
                    // Create or update the ref.
                    b.add(createRef(rw, cmd));
                }
                cmdIdx++;
            }
            oldIdx++;
        }
        return b.build();
    }

    private boolean checkRefConflicts(List<ReceiveCommand> cmds) throws IOException {
        // Reject existing prefixes of new refs or new refs descending from
        // existing refs.
        Set<String> newRefs = new HashSet<>();
        // By the end of this loop and the next, newRefs holds every name that survives the batch
        // (created or updated, plus existing refs that are not deleted). newPrefixes holds the
        // prefixes of all those names.
        Set<String> newPrefixes = new HashSet<>();
        Set<String> deletedRefs = new HashSet<>();
        for (ReceiveCommand cmd : cmds) {
            if (cmd.getType() != Type.DELETE) {
                newRefs.add(cmd.getRefName());
                addPrefixesTo(cmd.getRefName(), newPrefixes);
            } else {
                deletedRefs.add(cmd.getRefName());
            }
        }
        for (String name : refDatabase.getRefs("").keySet()) {
            if (!deletedRefs.contains(name)) {
                newRefs.add(name);
                addPrefixesTo(name, newPrefixes);
            }
        }

        // A non-delete command fails if its name is a prefix of a surviving name. Any command,
        // deletions included, fails if one of its own prefixes survives as a ref.
        for (ReceiveCommand cmd : cmds) {
            if (cmd.getType() != Type.DELETE) {
                if (newPrefixes.contains(cmd.getRefName())) {
                    failWithLockFailure(cmd, cmds);
                    return false;
                }
            }
            for (String prefix : getPrefixes(cmd.getRefName())) {
                if (newRefs.contains(prefix)) {
                    failWithLockFailure(cmd, cmds);
                    return false;
                }
            }
        }
        return true;
    }

    private static void failWithLockFailure(ReceiveCommand cmd, List<ReceiveCommand> cmds) {
        rejectCommand(cmd, Result.LOCK_FAILURE, cmds);
    }

    private boolean checkFastForward(RevWalk rw, List<ReceiveCommand> cmds) throws IOException {
        // When non-fast-forwards are allowed, nothing is walked. Otherwise updateType reclassifies
        // each update using the walk, and the first non-fast-forward rejects the batch.
        if (isAllowNonFastForwards()) {
            return true;
        }

        for (ReceiveCommand cmd : cmds) {
            cmd.updateType(rw);
            if (cmd.getType() == Type.UPDATE_NONFASTFORWARD) {
                rejectCommand(cmd, Result.REJECTED_NONFASTFORWARD, cmds);
                return false;
            }
        }
        return true;
    }

    private boolean checkObjectsExist(RevWalk rw, List<ReceiveCommand> cmds) throws IOException {
        for (ReceiveCommand cmd : cmds) {
            try {
                // The zero id marks a deletion and has no object to look up. Only
                // MissingObjectException becomes a rejection; other IOExceptions propagate.
                if (!cmd.getNewId().equals(ObjectId.zeroId())) {
                    rw.parseAny(cmd.getNewId());
                }
            } catch (MissingObjectException e) {
                rejectCommand(cmd, Result.REJECTED_MISSING_OBJECT, cmds);
                return false;
            }
        }
        return true;
    }

    private static void setCommandResult(ReceiveCommand cmd, Result result, String msg,
            List<ReceiveCommand> cmds) {

        // Any command already marked OK is demoted, so a rejected batch never reports partial
        // success; the whole list is then passed to ReceiveCommand's static helper.
        cmd.setResult(result, msg);
        for (ReceiveCommand cr : cmds) {
            if (cr.getResult() == Result.OK) {
                cr.setResult(Result.NOT_ATTEMPTED);
            }

        }
        ReceiveCommand.〇O8zycz(cmds);
    }

    private void writeReflogs(List<ReceiveCommand> commands) {
        PersonIdent ident = getRefLogIdent();
        if (ident == null) {
            ident = new PersonIdent(refDatabase.getRepository());
        }
        for (ReceiveCommand command : commands) {
            // Only commands that reached OK get reflog entries; since this runs after the commit,
            // that is every command.
            if (command.getResult() != Result.OK) {
                continue;
            }
            String refName = command.getRefName();

            if (command.getType() == Type.DELETE) {
                try {
                    // For a deletion, the ref's log file is passed to RefRepository.delete instead
                    // of receiving a new entry.
                    RefRepository.delete(
                            refDatabase.logFor(refName),
                            RefRepository.levelsIn(refName));
                } catch (IOException e) {
                    // Reflog failures do not affect the update result.
                }
                continue;
            }

            if (isRefLogDisabled(command)) {
                continue;
            }

            String rawLogMessage = getRefLogMessage(command);
            String commandMessage = rawLogMessage;

            // Example: the raw message push with a CREATE gives push: created; an empty raw
            // message gives just created; a null status leaves the raw message as it is.
            if (isRefLogIncludingResult(command)) {
                String logMsg = commandStatus(command);
                if (logMsg != null) {
                    if (!rawLogMessage.isEmpty()) {
                        logMsg = new StringBuilder(rawLogMessage).append(": ")
                                .append(logMsg).toString();
                    }
                    commandMessage = logMsg;
                }
            }

            try {
                ReflogWriter reflogWriter = new ReflogWriter(
                        refDatabase,
                        isForceRefLog(command));
                reflogWriter.log(
                        refName,
                        command.getOldId(),
                        command.getNewId(),
                        ident,
                        commandMessage);
            } catch (IOException e) {
                // Reflog failures do not affect the update result.
            }
        }
    }

    private static void rejectCommand(ReceiveCommand cmd, Result result, List<ReceiveCommand> cmds) {
        setCommandResult(cmd, result, null, cmds);
    }

    /** {@inheritDoc} */
    @Override
    public void processReceive(RevWalk walk, ProgressMonitor progress, List<String> options) throws IOException {
        if (!isAtomic()) {
            super.processReceive(walk, progress, options);
            return;
        }

        // Commands that already have a result are skipped. A single remaining command is atomic on
        // its own, so the superclass handles it.
        List<ReceiveCommand> commands = ReceiveCommand.filter(getCommands(), Result.NOT_ATTEMPTED);
        if (commands.isEmpty()) {
            return;
        }

        if (commands.size() == 1) {
            super.processReceive(walk, progress, options);
            return;
        }

        if (hasRefValues(commands)) {
            setCommandResult(
                    commands.get(0),
                    Result.REJECTED_OTHER_REASON,
                    MessageBundle.get().atomicSymRefNotSupported,
                    commands);
            return;
        }

        // If blockUntilTimestamps reports false within MAX_WAIT, the method returns and leaves the
        // command results untouched.
        if (!blockUntilTimestamps(MAX_WAIT)) {
            return;
        }

        if (options != null) {
            setPushOptions(options);
        }

        // Each check sets the command results itself before returning false, so these early
        // returns need no further reporting.
        if (!checkRefConflicts(commands)) {
            return;
        }
        if (!checkObjectsExist(walk, commands)) {
            return;
        }
        if (!checkFastForward(walk, commands)) {
            return;
        }

        try {
            // The merge reads only the packed list, so the named refs are packed first. A
            // LockFailedException here becomes LOCK_FAILURE on the first command.
            refDatabase.pack(
                    commands.stream()
                            .map(ReceiveCommand::getRefName)
                            .collect(Collectors.toList()));
        } catch (LockFailedException e) {
            failWithLockFailure(commands.get(0), commands);
            return;
        }

        Map<String, RefLock> refUpdates = null;
        RefRepository.RefSnapshot oldRefs = null;
        // Held from reading the old list through to the commit, so no other writer in this process
        // can change the packed refs between the merge and the write.
        refDatabase.inProcessPackedRefsLock.lock();
        try {
            if (!refDatabase.isInClone()) {
                // Outside a clone, each named ref is also locked and the old list is read with
                // those locks held. During a clone, the packed list is read directly and
                // refUpdates stays null.
                refUpdates = buildRefUpdateMap(commands);
                if (refUpdates == null) {
                    return;
                }
                oldRefs = refDatabase.packWithLocks(refUpdates);
            } else {
                oldRefs = refDatabase.getPackedRefs();
            }

            RefList<Ref> newRefs = computeNewRefs(walk, oldRefs, commands);
            if (newRefs == null) {
                return;
            }

            // A null root lock means the packed-refs file could not be locked, which fails the
            // batch.
            RefLock rootLock = refDatabase.lockPackedRefs();
            if (rootLock == null) {
                failWithLockFailure(commands.get(0), commands);
                return;
            }

            refDatabase.commitPackedRefs(rootLock, newRefs, oldRefs, true);
        } finally {
            // The finally blocks are nested so the in-process lock is released even if unlocking a
            // ref lock throws.
            try {
                releaseAll(refUpdates);
            } finally {
                refDatabase.inProcessPackedRefsLock.unlock();
            }
        }

        // Results become OK only after the commit. If commitPackedRefs throws, the exception
        // propagates and the commands remain NOT_ATTEMPTED.
        refDatabase.fireRefsChanged();
        commands.forEach(cmd -> cmd.setResult(Result.OK));
        writeReflogs(commands);
    }
}
