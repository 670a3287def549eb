package unnamed;

/**
 * The message texts of the git classes in this package; patterns take their arguments through
 * {@link java.text.MessageFormat}.
 */
public class ConfigHolder3 {
    private static final ConfigHolder3 INSTANCE = new ConfigHolder3();

    public static ConfigHolder3 getInstance() {
        return INSTANCE;
    }

    public static ConfigHolder3 get() {
        return INSTANCE;
    }

    public final String message = "Empty or invalid argument";
    public final String nullPointer = "Argument is null";
    public final String sessionAlreadyOpen = "A session is already open";
    public final String noHeadMessage = "No HEAD exists and no explicit starting revision was specified";
    public final String remoteNotFound = "Remote {0} not found";
    public final String notSupported = "Operation not supported";
    public final String protocolName = "Git daemon";
    public final String unknownHostMessage = "Unknown host";
    public final String connectionFailedMessage = "Connection failed";
    public final String errorPattern = "Unsupported operation on {0}";
    public final String shortSkipMessage = "Short skip of data";
    public final String shortReadMessage = "Short read of data";
    public final String fileTooLargeMessage = "File {0} is too large";
    public final String writeTimedOut = "Write timed out after {0} ms";
    public final String invalidTimeout = "Invalid timeout: {0}";
    public final String packTooLarge = "Pack file is too large for this index";
    public final String oldCountMismatch = "Hunk header old count is off by {0}";
    public final String newCountMismatch = "Hunk header new count is off by {0}";
    public final String hunkMismatch = "Hunk header {0} does not match body line count of {1}";
    public final String emptyPath = "Empty path";
    public final String abortedMessage = "Aborted";
    public final String topoSortError = "Topological sort combined with another sort is not allowed";
    public final String pushTaskName = "Pushing to remote";
    public final String transportErrorFormat = "Transport error: {0}";
    public final String rejectedOtherReason = "Rejected for another reason";
    public final String duplicateRefFormat = "Duplicate remote ref update: {0}";
    public final String invalidRefNameMessage = "Invalid ref name: {0}";
    public final String ambiguousRefMessage = "Ref {0} is ambiguous: {1} and {2}";
    public final String refNotFoundMessage = "Ref {0} cannot be resolved";
    public final String notBranchRefMessage = "Ref {0} is not a branch";
    public final String refAlreadyExistsMessage = "Ref {0} already exists";
    public final String renamedRefMissingMessage = "The renamed ref was not found";
    public final String renameFailedMessage = "Rename failed: {0}";
    public final String unsupportedOperationNotAddAtEnd = "Not adding at the end: index {0}";
    public final String unknownPacketMessage = "Unknown side band channel {0}";
    public final String messagePrefix = "remote:";
    public final String calledInWrongState = "{0} was called in the wrong state";
    public final String tooManyFiltersMessage = "At most {0} filters are allowed, {1} were given";
}
