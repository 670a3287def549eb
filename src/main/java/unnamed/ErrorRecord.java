package unnamed;

/** A failure of the SDK's local stores (a cache that can't be read or parsed), for the error report. */
public class ErrorRecord extends BaseResponse {
    /** The entry (position id, cache key) the failure is about. */
    public String key;
    public String tag;
    public String message;
    public String reason;
    /** The stored text that failed to parse. */
    public String rawData;
}
