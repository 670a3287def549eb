package unnamed;

import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

/** The host app as the SDK reports it: the signed-in user, the app's label and package. */
public class SdkAppInfo {

    private final Context context;

    public SdkAppInfo(Context context) {
        this.context = context;
    }

    /** The signed-in user's id ("" when no one is signed in). */
    public String getUserId() {
        UserService service = ServiceLocator2.getService(UserService.class);
        UserInfo user = service == null ? null : service.getUserInfo();
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getPackageLabel() {
        return context.getPackageName();
    }
}
