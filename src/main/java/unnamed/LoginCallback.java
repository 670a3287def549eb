package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Hears whether UserManager could load the device's user. */
public interface LoginCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(String message);
}
