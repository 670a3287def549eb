package com.talratra.guang.base.beans.wx;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Told of a WeChat sign-in: the account it gave, the authorization result, and WeChat's raw answer. */
public interface IWxCallback {

    void loginCallback(UserInfo userInfo);

    void onWxLoginAuthorizeResult(WxLoginResult result);

    void onResp(BaseResp resp);
}
