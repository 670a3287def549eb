package unnamed;

import android.app.Application;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import org.json.JSONObject;

/** The SDK's account service, as ServiceRegistrar registers it: the device's user, kept by UserManager. */
public class UserServiceImpl extends BaseLoginService implements UserService {

    private UserManager userManager;

    @Override
    public void init(Application application) {
        super.init(application);
        userManager = new UserManager(application);
    }

    /** Whether the user is bound to WeChat. */
    @Override
    public boolean isLogin() {
        return userManager.isWeixinBound();
    }

    /** Whether the user is bound to Alipay. */
    @Override
    public boolean isLoggedIn() {
        return userManager.isAliBound();
    }

    @Override
    public void saveAliUserId(String aliUserId) {
        userManager.bindAliUser(aliUserId);
    }

    @Override
    public UserInfo getUserInfo() {
        return userManager.getUserInfo();
    }

    @Override
    public void login(WxLoginResult result, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        userManager.loginWithWeixin(result, listener::onResponse, errorListener::onErrorResponse);
    }

    @Override
    public void refreshUser(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        userManager.refreshUserInfo(listener::onResponse, errorListener::onErrorResponse);
    }

    @Override
    public void fetchUserInfo(String deviceId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        userManager.fetchUserInfoData(deviceId, listener::onResponse, errorListener::onErrorResponse);
    }

    @Override
    public void setSyncTimestamp(long timestamp) {
        userManager.saveEffectiveTime(timestamp);
    }

    @Override
    public long getLastLoginTime() {
        return userManager.getEffectiveTime();
    }
}
