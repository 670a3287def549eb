package unnamed;

/** An event the host's risk control hands to the SDK's event report: its name, type and message. */
public class EventData extends BaseResponse {
    public String name;
    public String type;
    public String message;
}
