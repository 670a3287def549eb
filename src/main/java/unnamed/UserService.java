package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

/** The SDK's account service, as the sign-in and pay code asks it. */
public interface UserService {

    boolean isLogin();

    UserInfo getUserInfo();

    void login(WxLoginResult result, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);
}
