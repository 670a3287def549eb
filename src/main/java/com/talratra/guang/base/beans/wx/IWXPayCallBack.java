package com.talratra.guang.base.beans.wx;

/** Told how a WeChat payment ended. */
public interface IWXPayCallBack {

    void paySuccess();

    void payFail(int errorCode, String message);
}
