/*
 * Listener for login outcomes: success with the response, registration, tourist mode, failure with
 * a message, and clicks on the protocol or privacy links.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

/**
 * 账号登录监听器
 */
public interface LoginCallback2 {
    void onLoginSuccess(GameAccountLoginResponse res);
    void onRegisterSuccess();
    void onTouristModeEnter();
    void onLoginFailed(String msg);
    void onUserProtocolClicked();
    void onPrivacyPolicyClicked();
}
