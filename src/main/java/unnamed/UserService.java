package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

/** The SDK's account service, as the sign-in and pay code asks it. */
public interface UserService {

    boolean isLogin();

    boolean isLoggedIn();

    void saveAliUserId(String aliUserId);

    UserInfo getUserInfo();

    void login(WxLoginResult result, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    /** Asks the account server for the signed-in user again. */
    void refreshUser(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    /** Tells the account server the device's id (DeviceIdManager) and hands on its answer. */
    void fetchUserInfo(String deviceId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /** Keeps the time of the app config's last sync, as the config hands it on. */
    void setSyncTimestamp(long timestamp);

    /** The time the user's day of revenue counts from: the synced time, else the user's creation. */
    long getLastLoginTime();
}
