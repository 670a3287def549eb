package unnamed;

/** An in-house ad event report: which request, position and plan, what happened. */
public class ReportParams {
    private String requestId;
    private String positionId;
    private String adPlanId;
    private int eventType;
    private String userId;
    private String extra;

    public String getRequestId() {
        return requestId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPlanId() {
        return adPlanId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }
}
