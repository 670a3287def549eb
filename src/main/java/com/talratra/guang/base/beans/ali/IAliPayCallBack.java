package com.talratra.guang.base.beans.ali;

/** Told how an Alipay payment ended. */
public interface IAliPayCallBack {

    void paySuccess();

    void payFail(int errorCode, String message);
}
