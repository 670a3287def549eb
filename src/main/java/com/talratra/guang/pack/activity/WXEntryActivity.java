package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppContext2;
import unnamed.ServiceLocator2;
import unnamed.WxPayLoginApi;

/**
 * The screen WeChat opens with the answer to a sign-in or a payment: it hands the answer to the
 * WeChat service, with the sign-in flag the request was sent with, and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The flag of the last sign-in request (1: authorization only, else sign-in). */
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppContext2.getConfig().getAppId(), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        ServiceLocator2.getService(WxPayLoginApi.class).onPayResult(tempFrom, resp);
        finish();
    }
}
