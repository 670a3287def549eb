package com.talratra.guang.meteor.bean;

/** An in-house ad with its offer and the preload settings the server sends with it. */
public class AdBean extends AdBaseBean {

    private Double adEcpmOffer;
    private int filterDspCompare;
    private int inCachedAdType;
    private int outCachedAdType;
    private String landingUrl;
    /** The service's JSON this ad was read from. */
    private transient org.json.JSONObject resJson;

    public Double getAdEcpmOffer() {
        return adEcpmOffer;
    }

    public void setAdEcpmOffer(Double adEcpmOffer) {
        this.adEcpmOffer = adEcpmOffer;
    }

    public int getFilterDspCompare() {
        return filterDspCompare;
    }

    public void setFilterDspCompare(int filterDspCompare) {
        this.filterDspCompare = filterDspCompare;
    }

    public int getInCachedAdType() {
        return inCachedAdType;
    }

    public void setInCachedAdType(int inCachedAdType) {
        this.inCachedAdType = inCachedAdType;
    }

    public int getOutCachedAdType() {
        return outCachedAdType;
    }

    public void setOutCachedAdType(int outCachedAdType) {
        this.outCachedAdType = outCachedAdType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public org.json.JSONObject getResJson() {
        return resJson;
    }

    public void setResJson(org.json.JSONObject resJson) {
        this.resJson = resJson;
    }

}
