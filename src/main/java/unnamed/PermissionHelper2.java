/*
 * Gates an action behind a runtime permission check through one shared helper instance.
 * requestPermission runs the granted callback at once when access already exists. Otherwise it
 * shows a settings dialog if a request was stamped within the last day, or it launches a request
 * through PermissionUtils. Timestamps are persisted in a key-value store and mirrored in two
 * fields, which saveTime keeps in step. A RequestRecord is given the message before each request
 * and is cleared on either outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * 权限助手
 */
public class PermissionHelper2 {
    private static final String TAG = StringDecoder.decode("");

    /**
     * Created lazily by getInstance; the constructor reads persisted timestamps once, so later
     * changes reach the fields only through saveTime.
     */
    private static PermissionHelper2 instance;

    private long settingsTime;

    /**
     * Epoch millis of the last stamped request; 0 means none and turns off the one-day check in
     * requestPermission.
     */
    private long rationaleTime;

    private RequestRecord requestRecord;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, well inside int range.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private PermissionHelper2(){
        // Loads both timestamps from the persisted store so the one-day window survives process
        // restarts.
        KeyValueStore2 keyValueStore = new KeyValueStore2(SdkFacade.getApplication(), StringDecoder.decode(""));
        settingsTime = keyValueStore.getLong(StringDecoder.decode(""));
        rationaleTime = keyValueStore.getLong(StringDecoder.decode(""));
        requestRecord = new RequestRecord();
    }

    public static PermissionHelper2 getInstance(){
        if(instance == null){
            synchronized (PermissionHelper2.class) {
                if (instance == null) {
                    instance = new PermissionHelper2();
                }
            }
        }
        return instance;
    }

    public void requestPermission(Activity activity, String msg,
                                  Runnable granted, Runnable denied){
        // 权限已经开启，直接执行业务逻辑
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU){
            //执行 安卓 13 逻辑
            boolean permissionAll =
                    ContextCompat.checkSelfPermission(activity, StringDecoder.decode(""))
                            ==
                            PackageManager.PERMISSION_GRANTED
                            ||
                            ContextCompat.checkSelfPermission(activity, StringDecoder.decode(""))
                                    ==
                                    PackageManager.PERMISSION_GRANTED

                            ||
                            Environment.isExternalStorageManager();
            // Either of the two permissions or all-files access is enough on this path, and the
            // method returns before any timestamp is touched.
            if (permissionAll) {
                granted.run();
                return;
            }
        }
        else {
            // Older devices, or apps targeting below Android 13, test a single permission.
            if (ContextCompat
                    .checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                granted.run();
                return;
            }
        }
        // A null or empty message is replaced by default text before it reaches any dialog.
        if(TextUtils.isEmpty(msg)){
            msg = StringDecoder.decode("");
        }

        // 24小时内已请求过，不再请求，直接提示去设置页
        if (rationaleTime != 0 && System.currentTimeMillis() - rationaleTime < ONE_DAY_MILLIS) {
            // Example: with a stamp 10 hours old, 36,000,000 < 86,400,000, so denied runs and the
            // settings dialog appears with no system prompt; with a stamp 25 hours old, the
            // request goes ahead.
            Logger3.error(TAG, StringDecoder.decode(""));
            denied.run();
            showSettingsDialog(activity, msg);
            return;
        }

        // Stamps the time before requesting, so a second call within a day takes the branch above
        // when this key is the one saveTime maps to rationaleTime.
        saveTime(StringDecoder.decode(""));
        recordRequest(msg);

        // Effectively-final copies let the callback capture them; requestStartTime measures how
        // fast the result comes back.
        String tipMsg = msg;
        long requestStartTime = System.currentTimeMillis();
        String[] permissions;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
        } else {
            permissions = PermissionConstants.getPermissions(StringDecoder.decode(""));
        }
        // The rationale handler answers again(true), re-requesting at once without a custom
        // rationale screen; theme makes the library's request activity full screen.
        PermissionUtils.permission(permissions)
                .rationale((transActivity, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        clearRecords();
                        granted.run();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        clearRecords();

                        // A null or empty list counts as no denial of that kind.
                        boolean denyForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean denyTemp = permissionsDenied != null && permissionsDenied.size() > 0;
                        if (denyForever && denyTemp) {
                            // The dialog appears only when both lists are non-empty and the result
                            // arrives under 500 ms after the request; at 300 ms it shows, at 800
                            // ms it does not. denied runs in both cases.
                            if (System.currentTimeMillis() - requestStartTime < 500) {
                                showTipDialog(PermissionHelper2.this, activity, tipMsg);
                            }
                        }
                        denied.run();
                    }
                })
                .theme(themeActivity -> ScreenUtils.setFullScreen(themeActivity))
                .request();
    }

    /**
     * Opens the store on each call, so it returns the persisted value rather than the cached
     * fields.
     */
    public long getSavedTime(String type){
        KeyValueStore2 keyValueStore = new KeyValueStore2(SdkFacade.getApplication(), StringDecoder.decode(""));
        return keyValueStore.getLong(type);
    }

    /**
     * Persists the current time under type; a field is updated only when type equals its key, and
     * any other key is stored but not mirrored.
     */
    public void saveTime(String type){
        long dayTime = System.currentTimeMillis();
        KeyValueStore2 keyValueStore = new KeyValueStore2(SdkFacade.getApplication(), StringDecoder.decode(""));
        keyValueStore.putLong(type, dayTime);
        if(StringDecoder.decode("").equals(type)){
            settingsTime = dayTime;
        }
        else if(StringDecoder.decode("").equals(type)){
            rationaleTime = dayTime;
        }
    }

    /**
     * The confirm action shows a toast and starts an activity whose data Uri carries this app's
     * package name, flagged NEW_TASK; the cancel action does nothing.
     */
    private void showSettingsDialog(final Activity activity, String msg) {
        PermissionTipDialog tipDialog = new PermissionTipDialog(activity);
        tipDialog.show(StringDecoder.decode(""), msg, () -> {
            ToastUtils.showLong(StringDecoder.decode(""));
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }, () -> {
        });
    }

    public void clearRecords() {
        requestRecord.clear();
    }

    public void recordRequest(String msg) {
        requestRecord.record(msg);
    }

    /**
     * Picks mode 1 below API 23, where runtime permission prompts do not exist, and mode 2
     * otherwise.
     */
    public void updateMode(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger3.error(TAG, StringDecoder.decode(""));
            AppConfigManager.getInstance().setMode(1);
        } else {
            AppConfigManager.getInstance().setMode(2);
        }
    }

    /**
     * Gives the request callback a way to reach the private dialog method through an explicit
     * helper instance.
     */
    public static void showTipDialog(PermissionHelper2 permissionHelper, Activity activity, String tipMsg) {
        permissionHelper.showSettingsDialog(activity, tipMsg);
    }
}
