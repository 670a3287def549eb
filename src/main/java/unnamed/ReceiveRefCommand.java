/*
 * Describes one reference change as an old and a new Ref. It is built either directly from two
 * refs or by wrapping a received command whose ids are resolved through a RevWalk. When there is a
 * wrapped command it holds the result and message; otherwise only the result is kept locally.
 * matches compares the change with a DirCacheEntry, where a symbolic ref is stored as the id of
 * its target name and a plain ref as its object id. toString prints old, new, name, result and
 * message.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.SymbolicRef;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;

public class ReceiveRefCommand {

    /**
     * Null when the ref is absent before the change, printed as CREATE by toString.
     */
    @Nullable
    private final Ref oldRef;

    @Nullable
    private final Ref newRef;

    /**
     * Set only by the RevWalk constructor; when present it owns the result and the message.
     */
    @Nullable
    private final ReceiveCommand command;

    /**
     * Read and written only while command is null.
     */
    private ReceiveCommand.Result result;

    public ReceiveRefCommand(@Nullable Ref oldRef, @Nullable Ref newRef) {
        this.oldRef = oldRef;
        this.newRef = newRef;
        command = null;
        result = ReceiveCommand.Result.NOT_ATTEMPTED;

        // Rules: at least one side is present, a new plain ref is already peeled, and both sides
        // share one name.
        if (oldRef == null && newRef == null) {
            throw new IllegalArgumentException();
        } else if (newRef != null && !newRef.isPeeled() &&
                !newRef.isSymbolic()) {
            throw new IllegalArgumentException();
        } else if (oldRef != null && newRef != null &&
                !oldRef.getName().equals(newRef.getName())) {
            throw new IllegalArgumentException();
        }
    }

    public static void rejectNotAttempted(
            Iterable<ReceiveRefCommand> commands, @Nullable String message) {
        if (message == null || message.isEmpty()) {
            // A null or empty message falls back to the shared aborted text.
            message = ConfigHolder3.getInstance().abortedMessage;
        }
        for (ReceiveRefCommand command : commands) {
            if (command.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
                command.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON,
                        message);
                // Only the first not-attempted command carries the caller's message; for example,
                // three pending commands with message m get m, aborted, aborted. Commands that
                // already have a result are left alone.
                message = ConfigHolder3.getInstance().abortedMessage;
            }
        }
    }

    public static Ref createRef(RevWalk walk, ObjectId id,
                                @Nullable String target,
                                String name,
                                boolean symbolicTargetIsMissing)
            throws MissingObjectException, IOException {
        // A symbolic target takes precedence over the id: the result points at a network-stored
        // unpeeled ref named by target.
        if (target != null) {
            Ref t = new ObjectIdRef.Unpeeled(Ref.Storage.NETWORK, target,
                    id);
            return new SymbolicRef(name, t);
        } else if (ObjectId.zeroId().equals(id)) {
            return null;
        } else {
            try {
                RevObject obj = walk.parseAny(id);
                // Annotated tags are stored together with the object they peel to; any other
                // object becomes a peeled non-tag.
                if (obj instanceof RevTag) {
                    RevObject dest = walk.peel(obj);
                    return new ObjectIdRef.PeeledTag(Ref.Storage.NETWORK,
                            name, id, dest.copy());
                }
                return new ObjectIdRef.PeeledNonTag(Ref.Storage.NETWORK,
                        name, id);
            } catch (MissingObjectException someErr) {
                if (symbolicTargetIsMissing) {
                    throw someErr;
                }
                // A missing object is tolerated unless the caller requires it.
                return new ObjectIdRef.Unpeeled(Ref.Storage.NETWORK, name, id);
            }
        }
    }

    public static ObjectId computeNameId(String name) {
        // Hashes the name's encoded bytes as object type 3 without writing anything, giving the id
        // a symbolic ref's entry must hold.
        byte[] data = Constants.encode(name);
        final ObjectInserter.Formatter newInserter = new ObjectInserter.Formatter();
        return newInserter.idFor(3, data);
    }

    private static boolean matchesRef(@Nullable DirCacheEntry entry,
                                      @Nullable Ref ref) {
        // An absent entry matches only an absent ref, and an absent ref never matches a present
        // entry.
        if (entry == null) {
            return ref == null;
        } else if (ref == null) {
            return false;
        } else if (ref.isSymbolic()) {
            String name = ref.getTarget().getName();
            // 40960 is the symbolic link mode
            return entry.getRawMode() == 40960 && entry.getObjectId()
                    .equals(computeNameId(name));
        } else {
            // 57344 is the gitlink mode
            return entry.getRawMode() == 57344 && entry.getObjectId()
                    .equals(ref.getObjectId());
        }
    }

    private static void appendRefName(StringBuilder sb, Ref ref,
                                      String missingName) {
        // Writes the placeholder for an absent side, the target name for a symbolic ref, or the
        // hex id; a plain ref with a null id adds nothing.
        if (ref == null) {
            sb.append(missingName);
        } else if (ref.isSymbolic()) {
            sb.append(ref.getTarget().getName());
        } else {
            AnyObjectId id = ref.getObjectId();
            if (id != null) {
                sb.append(id.name());
            }
        }
    }

    @Nullable
    public Ref getOldRef() {
        return oldRef;
    }

    @Nullable
    public Ref getNewRef() {
        return newRef;
    }

    public String getRefName() {
        if (command != null) {
            return command.getRefName();
        } else if (newRef != null) {
            return newRef.getName();
        }
        // Reached only without a command, where the first constructor guarantees oldRef is set
        // whenever newRef is null.
        return oldRef.getName();
    }

    public ReceiveCommand.Result getResult() {
        if (command != null) {
            return command.getResult();
        }
        return result;
    }

    public void setResult(ReceiveCommand.Result result,
                          @Nullable String message) {
        if (command != null) {
            command.setResult(result, message);
        } else {
            // Without a command the message is dropped, so getMessage returns null.
            this.result = result;
        }
    }

    public void setResultNoMessage(ReceiveCommand.Result result) {
        setResult(result, null);
    }

    @Nullable
    public String getMessage() {
        return command != null ? command.getMessage() : null;
    }

    public boolean matches(@Nullable DirCacheEntry entry) {
        // Raw mode 0 counts as no entry, so it matches an absent old or new side.
        if (entry != null && entry.getRawMode() == 0) {
            entry = null;
        }
        // True when the entry equals either the state before or the state after the change.
        return matchesRef(entry, oldRef) || matchesRef(entry, newRef);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: a create prints CREATE, the new id, the ref name and NOT_ATTEMPTED.
        appendRefName(sb, oldRef, "CREATE");
        sb.append(' ');
        appendRefName(sb, newRef, "DELETE");
        sb.append(' ');
        sb.append(getRefName());
        sb.append(' ');
        sb.append(getResult());
        if (getMessage() != null) {
            sb.append(' ');
            sb.append(getMessage());
        }
        return sb.toString();
    }

    public ReceiveRefCommand(RevWalk walk, ReceiveCommand command)
            throws MissingObjectException, IOException {
        // The old side tolerates a missing object (false), but the new side must exist, so a
        // missing new object throws MissingObjectException.
        oldRef = createRef(walk, command.getOldId(),
                command.getOldSymref(), command.getRefName(),
                false);
        newRef = createRef(walk, command.getNewId(),
                command.getNewSymref(), command.getRefName(),
                true);
        // The local result field stays unassigned here, since getResult and setResult go through
        // the command.
        this.command = command;
    }
}
