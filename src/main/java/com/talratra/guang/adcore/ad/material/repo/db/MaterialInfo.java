package com.talratra.guang.adcore.ad.material.repo.db;

/** A material the mediation received: its session, source, request, placement and when it came. */
public class MaterialInfo {
    public int id;
    public String sessionId;
    public String sourceId;
    public String requestId;
    public String placementId;
    public long insertTime;
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
