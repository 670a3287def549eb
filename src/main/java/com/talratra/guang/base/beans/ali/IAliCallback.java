package com.talratra.guang.base.beans.ali;

/** Told how an Alipay sign-in ended. */
public interface IAliCallback {

    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String message);
}
