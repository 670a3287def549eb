package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** The signed-in user of the SDK's account service. */
public interface UserService {
    UserInfo getUserInfo();
}
