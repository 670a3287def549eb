package com.talratra.guang.meteor.bean;

/** An in-house ad as the ad server describes it. */
public class AdBaseBean implements java.io.Serializable {

    private String adPlanId;
    private String adPlanName;
    private String adIdeasId;
    private String adIdeasName;
    private String appId;
    private Integer videoVoice;
    private Integer predict;
    private String dspVersion;
    private String sspVersion;
    private Integer renderStyle;
    private int blackTech;
    private Integer templateType;
    private String materialType;
    private Double prediceScore;
    private String predictInfo;
    private Long markNum;
    private String strategyName;
    private Long abGroupId;
    private Integer adSort;
    private int forceDownload;
    private int forceOpen;
    private int popWindow;
    private int pushAction;
    private String labelInfo;
    private AdAppBean app;
    private AdMaterialBean videoMaterial;
    private AdMaterialBean textMaterial;
    private AdMaterialBean picMaterial;

    public String getAdPlanId() {
        return adPlanId;
    }

    public void setAdPlanId(String adPlanId) {
        this.adPlanId = adPlanId;
    }

    public String getAdPlanName() {
        return adPlanName;
    }

    public void setAdPlanName(String adPlanName) {
        this.adPlanName = adPlanName;
    }

    public String getAdIdeasId() {
        return adIdeasId;
    }

    public void setAdIdeasId(String adIdeasId) {
        this.adIdeasId = adIdeasId;
    }

    public String getAdIdeasName() {
        return adIdeasName;
    }

    public void setAdIdeasName(String adIdeasName) {
        this.adIdeasName = adIdeasName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getVideoVoice() {
        return videoVoice;
    }

    public void setVideoVoice(Integer videoVoice) {
        this.videoVoice = videoVoice;
    }

    public Integer getPredict() {
        return predict;
    }

    public void setPredict(Integer predict) {
        this.predict = predict;
    }

    public String getDspVersion() {
        return dspVersion;
    }

    public void setDspVersion(String dspVersion) {
        this.dspVersion = dspVersion;
    }

    public String getSspVersion() {
        return sspVersion;
    }

    public void setSspVersion(String sspVersion) {
        this.sspVersion = sspVersion;
    }

    public Integer getRenderStyle() {
        return renderStyle;
    }

    public void setRenderStyle(Integer renderStyle) {
        this.renderStyle = renderStyle;
    }

    public int getBlackTech() {
        return blackTech;
    }

    public void setBlackTech(int blackTech) {
        this.blackTech = blackTech;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public Double getPrediceScore() {
        return prediceScore;
    }

    public void setPrediceScore(Double prediceScore) {
        this.prediceScore = prediceScore;
    }

    public String getPredictInfo() {
        return predictInfo;
    }

    public void setPredictInfo(String predictInfo) {
        this.predictInfo = predictInfo;
    }

    public Long getMarkNum() {
        return markNum;
    }

    public void setMarkNum(Long markNum) {
        this.markNum = markNum;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public Long getAbGroupId() {
        return abGroupId;
    }

    public void setAbGroupId(Long abGroupId) {
        this.abGroupId = abGroupId;
    }

    public Integer getAdSort() {
        return adSort;
    }

    public void setAdSort(Integer adSort) {
        this.adSort = adSort;
    }

    public int getForceDownload() {
        return forceDownload;
    }

    public void setForceDownload(int forceDownload) {
        this.forceDownload = forceDownload;
    }

    public int getForceOpen() {
        return forceOpen;
    }

    public void setForceOpen(int forceOpen) {
        this.forceOpen = forceOpen;
    }

    public int getPopWindow() {
        return popWindow;
    }

    public void setPopWindow(int popWindow) {
        this.popWindow = popWindow;
    }

    public int getPushAction() {
        return pushAction;
    }

    public void setPushAction(int pushAction) {
        this.pushAction = pushAction;
    }

    public String getLabelInfo() {
        return labelInfo;
    }

    public void setLabelInfo(String labelInfo) {
        this.labelInfo = labelInfo;
    }

    public AdAppBean getApp() {
        return app;
    }

    public void setApp(AdAppBean app) {
        this.app = app;
    }

    public AdMaterialBean getVideoMaterial() {
        return videoMaterial;
    }

    public void setVideoMaterial(AdMaterialBean videoMaterial) {
        this.videoMaterial = videoMaterial;
    }

    public AdMaterialBean getTextMaterial() {
        return textMaterial;
    }

    public void setTextMaterial(AdMaterialBean textMaterial) {
        this.textMaterial = textMaterial;
    }

    public AdMaterialBean getPicMaterial() {
        return picMaterial;
    }

    public void setPicMaterial(AdMaterialBean picMaterial) {
        this.picMaterial = picMaterial;
    }

}
