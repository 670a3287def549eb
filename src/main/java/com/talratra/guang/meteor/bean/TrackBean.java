package com.talratra.guang.meteor.bean;

import com.talratra.guang.meteor.ad.MaterialParams;

/**
 * What the in-house ad reports track for one shown ad: its request parameters, the ad itself,
 * the bid result and the user's interaction (video progress, lag, click place, landing type).
 */
public class TrackBean {

    private MaterialParams materialParams;
    private MaterialParams bidResultParams;
    private AdBean adBean;
    private int remindCount;
    private long videoPlayedDuration;
    private long videoTotalDuration;
    private int renderingStyle;
    private int landType;
    private long lagTime;
    private int lagFeed;
    private int installType;
    private int clickLocation;

    public MaterialParams getMaterialParams() {
        return materialParams;
    }

    public void setMaterialParams(MaterialParams materialParams) {
        this.materialParams = materialParams;
    }

    /** The parameters that carry the bid result (winner, platform, real eCPM). */
    public void setMaterialParamsForBidResult(MaterialParams params) {
        this.bidResultParams = params;
    }

    private MaterialParams bidParams() {
        return bidResultParams != null ? bidResultParams : materialParams;
    }

    public String getRequestId() {
        return materialParams == null ? null : materialParams.getRequestId();
    }

    public String getPositionId() {
        return materialParams == null ? null : materialParams.getPositionId();
    }

    public String getAdPosId() {
        return materialParams == null ? null : materialParams.getAdPosId();
    }

    public String getVAdPosId() {
        return materialParams == null ? null : materialParams.getVAdPosId();
    }

    public int getAdPosType() {
        return materialParams == null ? 0 : materialParams.getAdPosType();
    }

    public String getAdPosName() {
        return materialParams == null ? null : materialParams.getAdPosTypeName();
    }

    public double getEcpmOffer() {
        return materialParams == null ? 0 : materialParams.getEcpmOffer();
    }

    public double getEcpmNumber() {
        return materialParams == null ? 0 : materialParams.getEcpmNumber();
    }

    public double getBidEcpmReal() {
        MaterialParams params = bidParams();
        return params == null ? 0 : params.getBidEcpmReal();
    }

    public boolean getBidIsWin() {
        MaterialParams params = bidParams();
        return params != null && params.getBidIsWin();
    }

    public String getBidPlatform() {
        MaterialParams params = bidParams();
        return params == null ? null : params.getBidPlatform();
    }

    public AdBean getAdBean() {
        return adBean;
    }

    public void setAdBean(AdBean adBean) {
        this.adBean = adBean;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public long getVideoPlayedDuration() {
        return videoPlayedDuration;
    }

    public void setVideoPlayedDuration(long videoPlayedDuration) {
        this.videoPlayedDuration = videoPlayedDuration;
    }

    public long getVideoTotalDuration() {
        return videoTotalDuration;
    }

    public void setVideoTotalDuration(long videoTotalDuration) {
        this.videoTotalDuration = videoTotalDuration;
    }

    public int getRenderingStyle() {
        return renderingStyle;
    }

    public void setRenderingStyle(int renderingStyle) {
        this.renderingStyle = renderingStyle;
    }

    public int getLandType() {
        return landType;
    }

    public void setLandType(int landType) {
        this.landType = landType;
    }

    public long getLagTime() {
        return lagTime;
    }

    public void setLagTime(long lagTime) {
        this.lagTime = lagTime;
    }

    public int getLagFeed() {
        return lagFeed;
    }

    public void setLagFeed(int lagFeed) {
        this.lagFeed = lagFeed;
    }

    public int getInstallType() {
        return installType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public int getClickLocation() {
        return clickLocation;
    }

    public void setClickLocation(int clickLocation) {
        this.clickLocation = clickLocation;
    }
}
