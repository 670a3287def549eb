/*
 * Declares pay and login calls built on WeChat OpenSDK types: the request methods take callbacks,
 * and the on...Result methods receive outcomes with an error code.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;

public interface WxPayLoginApi extends AppHolder {

    void requestPay(Context context, String orderInfo, IWXPayCallBack callback);

    void onPayResult(int errorCode, BaseResp baseResp);

    void requestLogin(IWxCallback callback);

    /**
     * Unlike requestLogin, it takes a Context and an integer flag code along with the callback.
     */
    void requestLoginWithFlag(Context context, int flagCode, IWxCallback callback);

    void onLoginResult(int errorCode, WxLoginResult data);
}
