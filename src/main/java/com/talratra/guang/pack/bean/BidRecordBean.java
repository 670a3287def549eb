package com.talratra.guang.pack.bean;

/** One bid a network won for an ad slot, kept a day for the next requests' reports (see BidCache). */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String adSource;
    public String sourceType;
    public int slotId;
    public double ecpm;
    public String placementId;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String adSource, String sourceType, int slotId,
                         double ecpm, String placementId, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.adSource = adSource;
        this.sourceType = sourceType;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.placementId = placementId;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
