package com.talratra.guang.base.beans.ali;

/** A finished Alipay sign-in: the Alipay user id bound to the account. */
public class AliLoginResult {

    private String aliUserId;

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
