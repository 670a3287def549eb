package unnamed;

/** A request for an in-house ad's landing result: the ad, the user's action and its target. */
public class ResultParams {
    private String requestId;
    private String positionId;
    private String adPlanId;
    private int actionType;
    private String userId;
    private String extra;
    private String targetUrl;

    public String getRequestId() {
        return requestId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPlanId() {
        return adPlanId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
