/*
 * Gathers app and device identifiers, signs them, and starts a web view activity with the
 * resulting string as an Intent extra. setupAndOpen writes title, channel, source and newWindow
 * into fields before buildDeviceInfo reads them, so the signature and the string reflect the
 * latest call; openWebPage and openPage both funnel into it. openFeedbackPage builds its own
 * timestamped, signed string and ignores those fields. The single instance also keeps a key/extra
 * pair, a proxy and a logged-in flag set by callers, and sends analytics events tagged with the
 * user id and app name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talratra.guang.support.cpl.CPLProxy;
import com.talratra.guang.support.cpl.web.CPLWebViewActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * CPL页面跳转工具 / CPL页面跳转工具
 * 负责CPL页面的链接拼接与跳转 / 负责CPL页面的链接拼接与跳转
 */
public class WebLauncher {

    // 单例实例 / 单例实例
    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call; class loading guarantees this runs once.
         */
        private static final WebLauncher instance = new WebLauncher();

        private InstanceHolder() {
        }

        public static WebLauncher getInstance() {
            return instance;
        }
    }

    public static WebLauncher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Being private, the constructor leaves the holder's instance as the only one.
     */
    private WebLauncher() {
    }

    // 成员变量 / 成员变量
    private String key;
    /**
     * Set only together with key through setKeyValue; this class never reads it except through
     * getExtra.
     */
    private Object extra;
    private String title;
    /**
     * Starts true and changes only in setupAndOpen, so getNewWindow reports the value from the
     * most recent setupAndOpen call.
     */
    private boolean newWindow = true;
    private String channel;
    /** 参与参数签名 / 参与参数签名 */
    private String source;
    private CPLProxy.Proxy proxy;
    /**
     * Changes only through setLoggedIn, so it can disagree with hasToken, which checks the stored
     * token afresh on every call.
     */
    private boolean loggedIn = false;

    /**
     * 判断当前是否已登录（存在有效token）/ 判断当前是否已登录（存在有效token）
     */
    public boolean hasToken() {
        // Reads the token on each call; a null or empty token gives false.
        return !StringUtils.isEmpty(LoginManager.getInstance().getToken());
    }

    /**
     * 判断当前是否登录 / 判断当前是否登录
     */
    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * 将 null 转换为空字符串 / 将 null 转换为空字符串
     */
    private String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * 通过反射调用 TelephonyManager 获取字符串，Android 10 及以上返回空字符串 / 通过反射调用 TelephonyManager 获取字符串，Android 10 及以上返回空字符串
     */
    private String getDeviceIdBySlot(Context context) {
        // Android 10 及以上不再读取 / Android 10 及以上不再读取
        if (Build.VERSION.SDK_INT >= 29) return "";

        // Below API 29 this looks up a declared method taking an int on the service's runtime
        // class and invokes it with slot 1. Any exception yields "", including a missing method, a
        // null service or a refused call. A non-String result also yields "".
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            java.lang.reflect.Method method = tm.getClass().getDeclaredMethod(StringDecoder.decode(""), int.class);
            Object result = method.invoke(tm, 1);
            return result instanceof String ? result.toString() : "";
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 获取用户名，优先使用微信昵称 / 获取用户名，优先使用微信昵称
     */
    private String getUserName2() {
        // Starts empty and then takes the first non-empty name among the two fields. An exception
        // keeps whatever was assigned so far. The result can still be null if a getter returns
        // null, which is why the caller wraps it in emptyIfNull.
        String name = "";
        try {
            UserService userService = ServiceLocator2.get(UserService.class);
            if (userService != null && userService.getUserInfo() != null) {
                name = userService.getUserInfo().getWeixinName();
                if (TextUtils.isEmpty(name)) {
                    name = userService.getUserInfo().getUserName();
                }
            }
        } catch (Exception ignored) {
        }
        return name;
    }

    public void setKeyValue(String key, Object value) {
        this.key = key;
        this.extra = value;
    }

    /**
     * 构建带设备信息与签名参数的链接 / 构建带设备信息与签名参数的链接
     */
    public String buildDeviceInfo() {
        // Every identifier passes through emptyIfNull, so none of them reaches the map or the
        // format as null. channel is not wrapped and may still be null.
        String appId = emptyIfNull(SdkFacade.getAppId());
        String userId = StringDecoder.decode("");
        String androidId = emptyIfNull(SdkFacade.getDeviceId(SdkFacade.getApplication()));
        String oaid = emptyIfNull(SdkFacade.getStatsHolder().getOaid());
        String imei = emptyIfNull(DeviceInfo2.getImei(SdkFacade.getApplication()));
        String deviceIdBySlot = emptyIfNull(getDeviceIdBySlot(SdkFacade.getApplication()));
        String osVersion = Build.VERSION.RELEASE;
        osVersion = osVersion == null ? StringDecoder.decode("") : osVersion;
        String meid = emptyIfNull(SdkFacade.getStatsHolder().getMeid());
        // Writes the field itself, not a local copy, so the user-name fallback persists into later
        // calls until setupAndOpen stores a new title.
        if (TextUtils.isEmpty(title)) {
            title = emptyIfNull(getUserName2());
        }
        // On API 28, for example, this equals androidId, so the same value is put under two keys.
        // From API 29 it equals oaid, which is likewise repeated below.
        String selectedOaid = (Build.VERSION.SDK_INT < 29) ? androidId : oaid;
        String packageVersionName = PackageUtils.getVersionName(SdkFacade.getApplication(), SdkFacade.getApplication().getPackageName());

        // The risk level is absent from this map because it is chosen after signing. It appears
        // only in the formatted string and is therefore not covered by the signature.
        Map<String, String> signatureParams = new HashMap<>();
        signatureParams.put(StringDecoder.decode(""), channel);
        signatureParams.put(StringDecoder.decode(""), appId);
        signatureParams.put(StringDecoder.decode(""), selectedOaid);
        signatureParams.put(StringDecoder.decode(""), userId);
        signatureParams.put(StringDecoder.decode(""), androidId);
        signatureParams.put(StringDecoder.decode(""), osVersion);
        signatureParams.put(StringDecoder.decode(""), imei);
        signatureParams.put(StringDecoder.decode(""), deviceIdBySlot);
        signatureParams.put(StringDecoder.decode(""), oaid);
        signatureParams.put(StringDecoder.decode(""), meid);
        signatureParams.put(StringDecoder.decode(""), title);
        signatureParams.put(StringDecoder.decode(""), packageVersionName);

        // The stored source field is the second signing input, so two calls with identical device
        // data but a different source produce different signatures.
        String sign = SignUtils.signParams(signatureParams, source);

        String riskLevel;
        AdRiskPolicy riskService = ServiceLocator2.get(AdRiskPolicy.class);
        // Only a present service reporting level 0 selects the first value; a missing service or
        // any other level selects the second.
        if (riskService != null && riskService.getRiskLevel() == 0) {
            riskLevel = StringDecoder.decode("");
        } else {
            riskLevel = StringDecoder.decode("");
        }

        // The fourteen arguments must match the placeholders in order: risk level first, the
        // signature last, and the signed values in between. Locale.getDefault governs any
        // locale-sensitive conversions.
        String paramString = String.format(
                Locale.getDefault(),
                StringDecoder.decode(""),
                riskLevel, channel, appId, selectedOaid, userId, androidId, osVersion, imei, deviceIdBySlot, oaid, meid, title, packageVersionName, sign);
        // The logged text contains every identifier and the signature.
        LoggerReporter.info(StringDecoder.decode(""), StringDecoder.decode("") + paramString);
        return paramString;
    }

    /**
     * 上报埋点事件 / 上报埋点事件
     */
    public void reportEvent(@Nullable String action) {
        // The user id and app name are read fresh on each call.
        String userId = LoginManager.getInstance().getUserId();
        String appName = AppUtils.getAppName();

        AnalyticsEvents.EventBuilder builder = AnalyticsEvents.newEvent(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), userId)
                .put(StringDecoder.decode(""), appName);

        // A null or empty action sends the event without that entry, not with an empty value.
        if (!StringUtils.isEmpty(action)) {
            builder.put(StringDecoder.decode(""), action);
        }
        builder.send();
    }


    /**
     * 上报埋点事件 / 上报埋点事件
     */
    public void reportEventWithParam(@Nullable String action) {
        // Builds and sends the event exactly as reportEvent does, step for step.
        String userId = LoginManager.getInstance().getUserId();
        String appName = AppUtils.getAppName();

        AnalyticsEvents.EventBuilder builder = AnalyticsEvents.newEvent(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), userId)
                .put(StringDecoder.decode(""), appName);

        if (!StringUtils.isEmpty(action)) {
            builder.put(StringDecoder.decode(""), action);
        }
        builder.send();
    }

    /**
     * 打开反馈页面 / 打开反馈页面
     */
    public void openFeedbackPage(Context context) {
        // None of the stored fields are used here.
        String appId = emptyIfNull(SdkFacade.getAppId());
        String androidId = emptyIfNull(SdkFacade.getDeviceId(SdkFacade.getApplication()));
        String oaid = emptyIfNull(SdkFacade.getStatsHolder().getOaid());
        String meid = emptyIfNull(SdkFacade.getStatsHolder().getMeid());
        String appName = PackageUtils.getAppNameByPackage(context, context.getPackageName());
        // Milliseconds since the epoch, so each call's signing input and signature differ even
        // when the device data is unchanged.
        String timestamp = String.valueOf(System.currentTimeMillis());

        // Argument order fixes the signing input: appId, oaid, androidId, meid, app name, then
        // timestamp.
        String signSrc = String.format(StringDecoder.decode(""), appId, oaid, androidId, meid, appName, timestamp);
        String sign = SignUtils.sign(signSrc, StringDecoder.decode(""), StringDecoder.decode(""));

        String riskLevelParam;
        AdRiskPolicy riskService = ServiceLocator2.get(AdRiskPolicy.class);
        if (riskService != null && riskService.getRiskLevel() == 0) {
            riskLevelParam = StringDecoder.decode("");
        } else {
            riskLevelParam = StringDecoder.decode("");
        }

        String url = String.format(StringDecoder.decode(""), riskLevelParam, sign);
        LoggerReporter.info(StringDecoder.decode(""), StringDecoder.decode("") + url);

        // Fixed launch options: same window, empty source, no full screen, no back button, and
        // website code -1.
        launchActivity(context, CPLWebViewActivity.class, url, false, "", false, false, -1);
    }

    /**
     * 打开Web页面 / 打开Web页面
     */
    public void openWebPage(Context context, String title, boolean newWindow,
                            String source, boolean fullScreen, boolean showBack,
                            int websiteCode) {
        // The caller's source becomes the launch-source extra. The signing channel and source are
        // fixed constants here.
        setupAndOpen(context, title, StringDecoder.decode(""), StringDecoder.decode(""), CPLWebViewActivity.class,
                newWindow, source, fullScreen, showBack, websiteCode);
    }

    /**
     * 保存页面参数并打开Web页面 / 保存页面参数并打开Web页面
     */
    public void setupAndOpen(Context context, String title, String channel, String source, Class<?> cplActivity,
                             boolean newWindow, String launchSource, boolean fullScreen, boolean showBack,
                             int websiteCode) {
        // These writes must come before buildDeviceInfo on the next line; moving them after it
        // would sign the previous call's title, channel and source.
        this.title = title;
        this.channel = channel;
        this.source = source;
        this.newWindow = newWindow;
        launchActivity(context, cplActivity, buildDeviceInfo(), newWindow, launchSource, fullScreen, showBack, websiteCode);
    }

    /**
     * 打开Web页面 / 打开Web页面
     */
    public void openPage(Context context, String title, String channel, String source, Class<?> cplActivity) {
        // Defaults: new window true, null launch source, no full screen, no back button, and
        // website code -1.
        setupAndOpen(context, title, channel, source, cplActivity, true, null, false, false, -1);
    }

    /**
     * 启动Web页面，未指定时使用 CPLWebViewActivity / 启动Web页面，未指定时使用 CPLWebViewActivity
     */
    public void launchActivity(Context context, Class<?> cplActivity, String url,
                               boolean newWindow, String source, boolean fullScreen,
                               boolean showBack, int websiteCode) {
        // Lets openPage and setupAndOpen callers pass null for the activity class.
        if (cplActivity == null) {
            cplActivity = CPLWebViewActivity.class;
        }

        Context appContext = IntentHelper.resolveContext(context);
        Intent intent = new Intent(appContext, cplActivity);
        // The url is put again as the last extra, under the key passed at that line.
        intent.putExtra(StringDecoder.decode(""), url);
        intent.putExtra(StringDecoder.decode(""), newWindow);
        intent.putExtra(StringDecoder.decode(""), source);
        intent.putExtra(StringDecoder.decode(""), fullScreen);
        intent.putExtra(StringDecoder.decode(""), showBack);
        intent.putExtra(StringDecoder.decode(""), websiteCode);
        intent.putExtra(StringDecoder.decode(""), url);
        // Starts the activity from the context returned by resolveContext; this method adds no
        // Intent flags of its own.
        appContext.startActivity(intent);
    }

    public void setProxy(CPLProxy.Proxy proxy) {
        this.proxy = proxy;
    }

    public CPLProxy.Proxy getProxy() {
        return proxy;
    }

    public boolean getNewWindow() {
        return newWindow;
    }

    public Object getExtra() {
        return extra;
    }

    public String getKey() {
        return key;
    }
}
