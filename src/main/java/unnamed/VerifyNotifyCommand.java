/*
 * Adds a notify id and a security content string to the base command and stores them in a Bundle2
 * after the base fields.
 */
package unnamed;

public abstract class VerifyNotifyCommand extends BaseCommand {


    private long notifyId;
    private String securityContent;

    public VerifyNotifyCommand(int id) {
        super(id);
    }

    public final long getNotifyId() {
        return notifyId;
    }

    public final String getSecurityContent() {
        return securityContent;
    }

    @Override
    public void readExtras(Bundle2 data) {
        super.readExtras(data);
        securityContent = data.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
        // Read and write must use the same keys; -1 is passed as the default notify id.
        notifyId = data.getLong("notify_id", -1L);

    }

    @Override
    public void writeExtras(Bundle2 data) {
        super.writeExtras(data);
        data.putString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", securityContent);
        data.putLong("notify_id", notifyId);
    }
}
