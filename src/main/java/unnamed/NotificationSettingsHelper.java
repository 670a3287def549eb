package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知设置相关帮助类
 */

public class NotificationSettingsHelper {

    /**
     * 判断当前设备型号是否与指定型号一致
     */
    public static boolean isDeviceModelMatch() {
        long time = System.currentTimeMillis();
        // Exact, case-sensitive match against Build.MODEL; the result picks the first branch in
        // openNotificationSettings.
        boolean tmp = StringDecoder.decode("").equals(Build.MODEL);
        long time2 = System.currentTimeMillis();
        long time3 = time2 - time;
        if (time3 > 1765423707061L) {
            System.out.println(time3 + "");
        }
        return tmp;
    }
    /**
     * 打开应用的通知设置界面,
     * 按机型和系统版本构造不同的 Intent 并启动
     */
    public static void openNotificationSettings(Context context) {
        long time = System.currentTimeMillis();

        Intent intent = new Intent();
        // Needed because context may be a non-Activity context, from which startActivity requires
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A matching model gets a data Uri built from the package name instead of the extras used
        // below.
        if (isDeviceModelMatch()) {
            intent.setAction(StringDecoder.decode(""));
            // 当前APP包名
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        }else{

            // From API 26 the package name and uid are passed as extras rather than as a Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Android 8.0及以上
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), context.getPackageName());
                intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);

            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {// Android 5.1-7.1
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), context.getPackageName());
                intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);

            } else {
                // 其余版本通过包名打开
                intent.setAction(StringDecoder.decode(""));
                intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
            }
        }
        // Not wrapped in a try, so an ActivityNotFoundException from an unhandled intent reaches
        // the caller.
        context.startActivity(intent);
        long time2 = System.currentTimeMillis();
        long time3 = time2 - time;
        if (time3 > 1765423707061L) {
            System.out.println(time3 + "");
        }
    }

    // 反射调用的方法名
    private static final String reflectMethodName = StringDecoder.decode("");
    // 反射读取的字段名
    private static final String reflectFieldName = StringDecoder.decode("");

    /**
     * 判断通知是否开启
     * 如有问题（抛异常），则默认未开启
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long time = System.currentTimeMillis();

        // <19 直接返回 true
        // 19 <= sdk < 24 通过反射检查
        // sdk >= 24 使用 NotificationManagerCompat

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 小于19 一直返回true
            long time2 = System.currentTimeMillis();
            long time3 = time2 - time;
            if (time3 > 1765423707061L) {
                System.out.println(time3 + "");
            }
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;
            int opMode = 0;
            try {
                // Resolves the same class as AppOpsManager.class; the method is then looked up by
                // name with parameters (int, int, String).
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method opCheckMethod = appOpsClass.getMethod(reflectMethodName, int.class, int.class, String.class);
                Field opValue = appOpsClass.getDeclaredField(reflectFieldName);

                int value = (int) opValue.get(Integer.class);
                // The field's value is passed as the operation code together with the app's uid
                // and package name.
                opMode = (int) opCheckMethod.invoke(mAppOps, value, uid, pkg);
            } catch (Exception e) {
                // Any reflection failure, including a missing method or field, ends here and
                // reports notifications as off.
                e.printStackTrace();
                long time2 = System.currentTimeMillis();
                long time3 = time2 - time;
                if (time3 > 1765423707061L) {
                    System.out.println(time3 + "");
                }
                return false;
            }
            // Only MODE_ALLOWED counts as enabled; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
            // give false, and the initial 0 of opMode never reaches this line because the catch
            // returns first.
            boolean temp = opMode == AppOpsManager.MODE_ALLOWED;
            long time2 = System.currentTimeMillis();
            long time3 = time2 - time;
            if (time3 > 1765423707061L) {
                System.out.println(time3 + "");
            }
            return temp;
        } else {
            final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // From API 24 the support library answers directly without reflection.
            boolean isOpen = manager.areNotificationsEnabled();
            long time2 = System.currentTimeMillis();
            long time3 = time2 - time;
            if (time3 > 1765423707061L) {
                System.out.println(time3 + "");
            }
            return isOpen;
        }
    }
}
