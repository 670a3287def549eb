package com.talratra.guang.pack.bean;

/** A WeChat order as the pay service signs it: what WeChat's PayReq needs. */
public class AppWXPayBean {

    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
