package com.talratra.guang.adcore.ad.loader.config;

/** An ad network's app credentials and bid type for this app (from the ad server). */
public class AdSourceIDConfig implements java.io.Serializable {

    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
