package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxAuthManager2 extends BaseLoginService implements WxPayLoginApi {
    private final List<IWxCallback> loginCallbacks = new ArrayList<>();
    private final List<IWxCallback> authCallbacks = new ArrayList<>();
    private WxCallbackProxy callbackDispatcher  = new WxCallbackProxy();
    private final WxLoginCallbacks responseDispatcher  = new WxLoginCallbacks(loginCallbacks, authCallbacks, callbackDispatcher);

    private IWXPayCallBack payCallback;

    public static int mapTempFrom(int tempFrom) {
        long fa = System.currentTimeMillis();
        int result = tempFrom == 1 ? 1 : 2;
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
        return result;
    }

    private void notifyLoginSuccess(int tempFrom, UserInfo userInfo) {
        long fa = System.currentTimeMillis();
        WxLoginResult result = new WxLoginResult();
        result.setResultCode(0);
        WxLoginResult.UserInfo userInfoResult = new WxLoginResult.UserInfo();
        userInfoResult.setSex(userInfo.getSex());
        userInfoResult.setIconUrl(userInfo.getHeadImgUrl());
        userInfoResult.setNickName(userInfo.getWeixinName());
        // 设置用户信息
        result.setUserInfo(userInfoResult);
        // 设置授权信息
        result.setAccessToken(userInfo.getAccessToken());
        result.setUnionId(userInfo.getWeixinUnionId());
        result.setOpenId(userInfo.getWeixinOpenId());
        result.setHasBindBefore(true);
        Logger3.warn(null, StringDecoder.decode(""));
        this.onLoginResult(tempFrom, result);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
    }

    @Override
    public void requestPay(Context context, String payValue, IWXPayCallBack callback) {
        long fa = System.currentTimeMillis();
        AppWXPayBean bean = JSON.parseObject(payValue, AppWXPayBean.class);
        if (!PackageChecker.isPackageInstalled(context, StringDecoder.decode(""))) {
            callback.payFail(2, StringDecoder.decode(""));
            long fb = System.currentTimeMillis() - fa;
            if (fb > 1765423710536L) {
                System.out.println(fb + "");
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid, false);
        if (api.getWXAppSupportAPI() >= 570425345) {
            this.payCallback = callback;
            PayReq request = new PayReq();
            request.appId = bean.appid;
            request.partnerId = bean.partnerId;
            request.prepayId = bean.prepayId;
            request.packageValue = bean.replacePackage;
            request.nonceStr = bean.nonceStr;
            request.timeStamp = bean.timestamp;
            request.sign = bean.sign;
            if (!api.sendReq(request)) {
                payCallback.payFail(3, StringDecoder.decode(""));
                payCallback = null;
            }
        } else {
            callback.payFail(2, StringDecoder.decode(""));
        }
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
    }

    @Override
    public void onPayResult(int tempFrom, BaseResp response) {
        long fa = System.currentTimeMillis();
        if (response.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 微信支付结果回调
            if (payCallback != null) {
                // 返回码
                int errorCode = 3;
                // 返回错误提示
                String errMsg = StringDecoder.decode("");
                switch (response.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // 支付成功
                        errorCode = 0;
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        // 普通错误类型(请求一般性错误)
                        errorCode = 2;
                        errMsg = StringDecoder.decode("");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // 支付取消
                        errorCode = 1;
                        errMsg = StringDecoder.decode("");
                        break;
                    default:
                        // 支付异常
                        errMsg = response.errStr;
                        if (errMsg == null || "".equals(errMsg)) {
                            errMsg = StringDecoder.decode("");
                        }
                        break;
                }
                if (errorCode == 0) {
                    payCallback.paySuccess();
                } else {
                    payCallback.payFail(errorCode, errMsg);
                }
                payCallback = null;
                long fb = System.currentTimeMillis() - fa;
                if (fb > 1765423710536L) {
                    System.out.println(fb + "");
                }
                return;
            } else {
                // payCallback 为空时交给回调分发处理
                responseDispatcher.getCallback(tempFrom).onResp(response);
                long fb = System.currentTimeMillis() - fa;
                if (fb > 1765423710536L) {
                    System.out.println(fb + "");
                }
                return;
            }
        }
        responseDispatcher.getCallback(tempFrom).onResp(response);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
    }

    // 登录相关
    @Override
    public void requestLogin(IWxCallback callback) {
        long fa = System.currentTimeMillis();
        this.callbackDispatcher.setCallback(callback);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
    }

    @Override
    public void requestLoginWithFlag(Context context, int flag, IWxCallback callback) {
        long fa = System.currentTimeMillis();
        // 添加回调
        if (flag == 1) {
            authCallbacks.add(callback);
        } else {
            loginCallbacks.add(callback);
        }
        UserService userService = ServiceLocator2.get(UserService.class);
        if (userService.isLogin()) {
            UserInfo info = userService.getUserInfo();
            if (info != null) {
                notifyLoginSuccess(flag, info);
                long fb = System.currentTimeMillis() - fa;
                if (fb > 1765423710536L) {
                    System.out.println(fb + "");
                }
                return;
            }
        }
        // 检查应用是否已安装
        if (!PackageChecker.isPackageInstalled(context, StringDecoder.decode(""))) {
            WxLoginResult loginResult = new WxLoginResult();
            loginResult.setResultCode(-1);
            loginResult.setErrMsg(StringDecoder.decode(""));
            Logger3.warn(null, loginResult.getErrMsg());
            this.onLoginResult(flag, loginResult);
            long fb = System.currentTimeMillis() - fa;
            if (fb > 1765423710536L) {
                System.out.println(fb + "");
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppContext2.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode("");
        req.state = StringDecoder.decode("");
        api.sendReq(req);
        WXEntryActivity.tempFrom = flag;
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
    }

    @Override
    public void onLoginResult(int flag, WxLoginResult result) {
        long fa = System.currentTimeMillis();
        if (result == null) {
            WxLoginResult loginResult = new WxLoginResult();
            loginResult.setResultCode(-1);
            loginResult.setErrMsg(StringDecoder.decode(""));
            result = loginResult;
        }
        responseDispatcher.getCallback(flag).onWxLoginAuthorizeResult(result);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423710536L) {
            System.out.println(fb + "");
        }
    }
}
