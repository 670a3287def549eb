package unnamed;

/**
 * A push command with a request id. Subclasses add their values in writeFields/writeExtras and
 * read them in readFields/readExtras.
 */
public abstract class BaseCommand extends BaseCommand2 {
    private static final String KEY_REQUEST_ID = "request_id";

    private String requestId;

    public BaseCommand(int command) {
        super(command);
    }

    public BaseCommand(int command, String requestId) {
        super(command);
        this.requestId = requestId;
    }

    public final String getRequestId() {
        return requestId;
    }

    @Override
    public void onBegin(Bundle2 bundle) {
        bundle.putString(KEY_REQUEST_ID, requestId);
        writeFields(bundle);
        writeExtras(bundle);
    }

    @Override
    public void onEnd(Bundle2 bundle) {
        requestId = bundle.getString(KEY_REQUEST_ID);
        readFields(bundle);
        readExtras(bundle);
    }

    public void writeFields(Bundle2 bundle) {
    }

    public void readFields(Bundle2 bundle) {
    }

    public void writeExtras(Bundle2 bundle) {
    }

    public void readExtras(Bundle2 bundle) {
    }

    /** Writes this command into the message's intent. */
    public void onPublish(CommandMessage message) {
        writeTo(message.getIntent());
    }

    /** Reads this command back from the message's intent. */
    public void onCommandDone(CommandMessage message) {
        readFrom(message.getIntent());
    }
}
