/*
 * Routes login authorization results and BaseResp responses to IWxCallback listeners through one
 * of two relays chosen by getCallback. Each relay passes failed, missing or already-bound results
 * straight on. For a fresh successful authorization it first calls UserService.login, then passes
 * on either the original result or a failure built from the error. Once a result is delivered the
 * listener list is cleared, so each listener hears one result, while onResp goes to every listener
 * still in the list.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class WxLoginCallbacks {

    /**
     * 向所有监听者广播结果
     */
    private final IWxCallback broadcaster;
    /**
     * 先回调发起方，再通知其余监听者
     */
    private final IWxCallback loginRelay;

    public WxLoginCallbacks(List<IWxCallback> loginCallbacks,
                            List<IWxCallback> broadcastCallbacks,
                            IWxCallback originalCallback) {
        // Both relays keep the given lists themselves rather than copies, so clearing after a
        // result empties the caller's lists too.
        broadcaster = new CallbackBroadcaster(broadcastCallbacks);
        loginRelay = new LoginCallbackRelay(originalCallback, loginCallbacks);
    }

    // 1 返回广播回调，2 返回登录回调，其余返回广播回调
    public IWxCallback getCallback(int broadcastType) {
        IWxCallback callback;
        switch (broadcastType) {
            case 1:
                callback = broadcaster;
                break;
            case 2:
                callback = loginRelay;
                break;
            default:
                callback = broadcaster;
        }
        return callback;
    }

    /**
     * 回调发起方并通知其余监听者
     */
    public static final class LoginCallbackRelay implements IWxCallback {

        /**
         * May be null; it is never removed, so unlike the listeners it hears every result.
         */
        private IWxCallback originalCallback;
        private final List<IWxCallback> listeners;

        public LoginCallbackRelay(IWxCallback original, List<IWxCallback> listeners) {
            this.listeners = listeners;
            originalCallback = original;
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            // A null result is replaced by a failure with code -1, so listeners never receive
            // null.
            if (result == null || !result.isSuccess()) {
                if(result == null){
                    result = new WxLoginResult();
                    result.setResultCode(-1);
                    result.setErrMsg(StringDecoder.decode(""));
                }
                notifyResult(result);
                return;
            }

            // 如果已经绑定过，则不需要再提交绑定信息
            if(result.isHasBindBefore()){
                notifyResult(result);
                return;
            }

            // result was reassigned above, so it is not effectively final; this copy lets the
            // lambdas capture it.
            WxLoginResult loginResult = result;
            // On login success the listeners get the authorization result, not the user info,
            // which is only logged.
            ServiceLocator2.get(UserService.class).
                    login(result,
                            userInfo -> {
                                onUserInfo(loginResult,userInfo);
                            },
                            error -> {
                                onError(error);
                            });
        }

        /**
         * 通知所有收到结果
         */
        private void notifyResult(WxLoginResult result) {
            if (originalCallback != null) {
                originalCallback.onWxLoginAuthorizeResult(result);
            }
            for (IWxCallback listener : listeners) {
                if (listener != null) {
                    listener.onWxLoginAuthorizeResult(result);
                }
            }
            // Clearing here means a later result reaches only originalCallback.
            listeners.clear();
        }

        /**
         * 登录成功
         */
        private void onUserInfo(WxLoginResult result,UserInfo userInfo){
            Logger3.info(null, StringDecoder.decode("") + userInfo);
            notifyResult(result);
        }

        /**
         * 登录异常
         */
        private void onError(VolleyError error){
            //回传结果为失败，服务端错，或者网络
            WxLoginResult errResult = new WxLoginResult();
            // A YGServerError supplies its own code and any other error gets -1; the message comes
            // from the error in both cases.
            if(error instanceof YGServerError){
                int errorCode = ((YGServerError)error).getErrorCode();
                errResult.setResultCode(errorCode);
            }else{
                errResult.setResultCode(-1);
            }
            errResult.setErrMsg(error.getMessage());
            notifyResult(errResult);
        }


        @Override
        public void loginCallback(UserInfo userInfo) {
            // nothing to do
        }

        @Override
        public void onResp(BaseResp baseResp) {
            // Unlike notifyResult this does not clear the listeners, so every response reaches
            // them until a login result has been delivered.
            if (originalCallback != null) {
                originalCallback.onResp(baseResp);
            }
            for (IWxCallback listener : listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
        }
    }


    /**
     * 用于广播回调结果
     */
    public static final class CallbackBroadcaster implements IWxCallback {

        /**
         * Same list object the constructor received; null entries stay in it and are skipped when
         * notifying.
         */
        private final List<IWxCallback> callbacks;

        public CallbackBroadcaster(List<IWxCallback> listeners) {
            callbacks = listeners;
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            // Same flow as LoginCallbackRelay but without an initiating callback, so only the
            // listeners passed in are notified.
            if (result == null || !result.isSuccess()) {
                if(result == null){
                    result = new WxLoginResult();
                    result.setResultCode(-1);
                    result.setErrMsg(StringDecoder.decode(""));
                }
                notifyResult(result);
                return;
            }

            // 如果已经绑定过，则不需要再提交绑定信息
            if(result.isHasBindBefore()){
                notifyResult(result);
                return;
            }

            WxLoginResult loginResult = result;
            ServiceLocator2.get(UserService.class).
                    login(result,
                            userInfo -> {
                                onUserInfo(loginResult,userInfo);
                            },
                            error -> {
                                onError(error);
                            });

        }

        /**
         * 通知所有收到结果
         */
        private void notifyResult(WxLoginResult result) {
            for (IWxCallback listener : callbacks) {
                if (listener != null) {
                    listener.onWxLoginAuthorizeResult(result);
                }
            }
            // Clearing makes any later result reach nobody through this broadcaster.
            callbacks.clear();
        }

        /**
         * 登录成功
         */
        private void onUserInfo(WxLoginResult result,UserInfo userInfo){
            Logger3.info(null, StringDecoder.decode("") + userInfo);
            notifyResult(result);
        }

        /**
         * 登录异常
         */
        private void onError(VolleyError error){
            //回传结果为失败，服务端错，或者网络
            WxLoginResult errResult = new WxLoginResult();
            if(error instanceof YGServerError){
                int errorCode = ((YGServerError)error).getErrorCode();
                errResult.setResultCode(errorCode);
            }else{
                errResult.setResultCode(-1);
            }
            errResult.setErrMsg(error.getMessage());
            notifyResult(errResult);
        }

        @Override
        public void loginCallback(UserInfo userInfo) {

        }

        @Override
        public void onResp(BaseResp baseResp) {
            // Responses are forwarded without clearing, so they stop only once a result has
            // emptied the list.
            for (IWxCallback listener : callbacks) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
        }

    }
}
