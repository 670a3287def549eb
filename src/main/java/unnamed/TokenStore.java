package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** The signed-in user's access token, for the reports that carry it. */
public class TokenStore {

    public static String getToken() {
        UserService userService = ServiceLocator2.get(UserService.class);
        UserInfo userInfo = userService == null ? null : userService.getUserInfo();
        return userInfo == null ? null : userInfo.getAccessToken();
    }
}
