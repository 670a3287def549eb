package unnamed;

/** A pushed message: its payload text, and the notify id of the command that carried it. */
public class Event2 {
    private final String payload;
    private long notifyId;

    public Event2(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public long getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }
}
