package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/** Whether an app is installed on the device. */
public class PackageChecker {

    public static boolean isPackageInstalled(Context context, String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }
}
