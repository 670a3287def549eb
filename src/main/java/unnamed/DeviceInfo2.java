package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/** @noinspection ALL */
public class DeviceInfo2 {

    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    private static String cachedMacAddress = null;
    private static String cachedImei = null;
    private static double[] lastLocation;
    private static String cachedSecureSettingId;
    private static long cachedFirstInstallTime;
    private static boolean isTablet;

    private static String systemProperty;
    private static String userAgent;

    private static boolean userAgentStarted;
    private static boolean tabletChecked;

    public static boolean isManufacturerA() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode("") : Build.MANUFACTURER.trim();
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static String setSystemProperty(String value) {
        long start = System.currentTimeMillis();
        systemProperty = value;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return value;
    }

    public static int getScreenHeight(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return height;
    }

    public static String getUniqueId(Context context) {
        long start = System.currentTimeMillis();
        AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
        String ccua = policy == null ? "" : policy.getCustomUserAgent();
        if (!TextUtils.isEmpty(ccua)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return ccua;
        }

        if (policy != null && policy.isDebug()) {
            String id = DeviceInfo2.getFirstNonEmptyId(context, policy.getIdKey());
            if (!TextUtils.isEmpty(id)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return id;
            } else {
                String generatedUUID = ReferrerReader.loadOrCreateId(context, policy.getIdKey());
                if (!TextUtils.isEmpty(generatedUUID)) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1765423704462L) {System.out.println(cost + "");}
                    return generatedUUID;
                }
            }
        }

        String cached = cachedSecureSettingId;
        if (cached != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return cached;
        }

        if (policy != null && policy.isAnonymous()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {
                System.out.println(cost + "");
            }
            return "";
        }
        String secureSettingId = getSecureSettingId(context);
        if (!TextUtils.isEmpty(secureSettingId)) {
            cachedSecureSettingId = secureSettingId;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return secureSettingId;
    }

    public static String getSimCountryCode(Context ctx) {
        long start = System.currentTimeMillis();
        String ret = null;
        try {
            TelephonyManager mTm = ((TelephonyManager) (ctx.getSystemService(StringDecoder.decode(""))));
            if (mTm != null) {
                ret = mTm.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }
        if (ret == null || ret.equals("")) {
            ret = Locale.getDefault().getCountry().toLowerCase();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return ret;
    }

    public static String getUserAgent() {
        long start = System.currentTimeMillis();
        String result = userAgent;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static String getSubscriberId2(Context ctx) {
        long start = System.currentTimeMillis();
        String result;
        if (ctx.getApplicationInfo().targetSdkVersion >= 29) {
            Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            result = StringDecoder.decode("");
        } else if (ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(StringDecoder.decode(""));
            result = tm.getSubscriberId();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return result;
        } else {
            result = StringDecoder.decode("");
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isAppOpAllowed(Context ctx) {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo appInfo = ctx.getPackageManager()
                        .getApplicationInfo(ctx.getPackageName(), 0);
                AppOpsManager appOps=(AppOpsManager)ctx.getSystemService(StringDecoder.decode(""));
                int mode = appOps.checkOpNoThrow(StringDecoder.decode(""),
                        appInfo.uid, appInfo.packageName);
                mode= appOps.checkOpNoThrow(StringDecoder.decode(""),
                        appInfo.uid, appInfo.packageName);
                boolean result = (mode == AppOpsManager.MODE_ALLOWED);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return false;
            }
        } else {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return true;
        }
    }


    public static void initUserAgentAsync(final Context context) {
        long start = System.currentTimeMillis();
        if (userAgentStarted) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return;
        }
        if (userAgent == null && systemProperty == null) {
            HandlerUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        setSystemProperty(System.getProperty(StringDecoder.decode("")));

                        setUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1765423704461L) {System.out.println(cost + "");}
                }
            });
            userAgentStarted = true;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context ctx) {
        long start = System.currentTimeMillis();
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + cachedImei);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704461L) {System.out.println(cost + "");}
            return cachedImei;
        }

        String imei = null;
        AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = "";
        } else {
            if (!policy.isImeiBlocked() && ContextCompat.checkSelfPermission(ctx, StringDecoder.decode(""))
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(StringDecoder.decode(""));
                imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? TelephonyHelper.getImeiFromO(tm)
                        : TelephonyHelper.getDeviceIdLegacy(tm);
                if (imei == null) {
                    cachedImei = "";
                    Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + imei);
                }
            } else {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        cachedImei = imei;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704461L) {System.out.println(cost + "");}
        return imei;
    }

    public static boolean isManufacturerB() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode("") : Build.MANUFACTURER.trim();
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static double[] getLocation(Context ctx) {
        long start = System.currentTimeMillis();
        double[] ll = lastLocation;
        if (ll != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return ll;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return null;

        }
        if (!isLocationEnabled(ctx)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return null;
        }
        LocationManager lm = (LocationManager) ctx.getSystemService(StringDecoder.decode(""));
        Location ls = null;
        List<String> ll_providers = lm.getProviders(true);
        for (String s : ll_providers) {
            Location tmp_l = lm.getLastKnownLocation(s);
            if (tmp_l == null) {
                continue;
            }
            if (ls == null || tmp_l.getAccuracy() < ls.getAccuracy()) {
                ls = tmp_l;
            }
        }
        if (ls != null) {
            ll = new double[]{ls.getLongitude(), ls.getLatitude()};
            lastLocation = ll;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return ll;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return null;
    }

    public static boolean isManufacturerC() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode("") : Build.MANUFACTURER.trim();
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isSecureFlagEnabled(Context context) {
        long start = System.currentTimeMillis();
        int enable = 0;
        try {
            ContentResolver localContentResolver = context.getContentResolver();
            enable = Settings.Secure.getInt(localContentResolver, StringDecoder.decode(""), 0);
        } catch (Throwable ignored) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return false;
        }
        boolean result = enable != 0;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static String getMacAddress(Context ctx) {
        long start = System.currentTimeMillis();
        String addr = cachedMacAddress;
        if (addr != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return addr;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            addr = getWifiMacAddress(ctx);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            addr = getMacFromShell();
        } else {
            addr = getMacFromInterface();
        }
        if (addr != null) {
            cachedMacAddress = addr;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return addr;
    }

    public static long getFirstInstallTime(Context ctx) {
        long start = System.currentTimeMillis();
        if (cachedFirstInstallTime > 0) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return cachedFirstInstallTime;
        }
        long ret = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ret = pm.getPackageInfo(ctx.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        cachedFirstInstallTime = ret;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return ret;
    }

    public static int getCpuCount() {
        long start = System.currentTimeMillis();
        Runtime r = Runtime.getRuntime();
        int result = r.availableProcessors();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isTablet(Context context) {
        long start = System.currentTimeMillis();
        if (tabletChecked) {
            boolean result = isTablet;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704461L) {System.out.println(cost + "");}
            return result;
        }
        tabletChecked = true;
        boolean result = isTablet = isLargeScreen(context);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704461L) {System.out.println(cost + "");}
        return result;
    }

    public static int getScreenWidth(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return width;
    }

    public static String getSystemProperty() {
        long start = System.currentTimeMillis();
        String result = systemProperty;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isManufacturerD() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode("") : Build.MANUFACTURER.trim();
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean toggleByAppNameParity(boolean init) {
        long start = System.currentTimeMillis();
        AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
        Application app = policy.getApplication();
        String deviceId = app == null ? "" : DeviceInfo.getDeviceId(app);
        if (TextUtils.isEmpty(deviceId)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return false;
        }
        char num = deviceId.charAt(deviceId.length() - 1);
        if ((num % 2) != 1) {
            init = !init;
        }
        Logger3.debug(null, StringDecoder.decode("") + num + StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return init;
    }

    public static String getScreenSize(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode("")))
                .getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        String result = width + StringDecoder.decode("") + height;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isSimCardReady() {
        long start = System.currentTimeMillis();
        boolean result;
        try {
            result = PhoneUtils.isSimCardReady();
        } catch (Throwable ignored) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return true;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isSecureFlagOn(Context context) {
        long start = System.currentTimeMillis();
        int enable = 0;
        try {
            ContentResolver localContentResolver = context.getContentResolver();
            enable = Settings.Secure.getInt(localContentResolver, StringDecoder.decode(""), 0);
        } catch (Throwable ignored) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return false;
        }
        boolean result = enable != 0;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isAppKeyValid() {
        long start = System.currentTimeMillis();
        boolean result = toggleByAppNameParity(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    /**
     * 判断当前 WiFi 网络是否连接
     */
    public static boolean isWifiConnected(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(""));

            if (connectivityManager != null) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                boolean result = info != null && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_WIFI);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return false;
    }

    public static String getLocaleString(Context ctx) {
        long start = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String ret = null;
        try {
            TelephonyManager mTm = (TelephonyManager) ctx
                    .getSystemService(StringDecoder.decode(""));
            if (mTm != null) {
                ret = mTm.getSimCountryIso();
                if (ret != null && !ret.equals("")) {
                    ret = String.format(StringDecoder.decode(""), locale.getLanguage()
                                    .toLowerCase(),
                            ret.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }
        if (ret == null || ret.equals("")) {
            ret = String.format(StringDecoder.decode(""),
                    locale.getLanguage().toLowerCase(), locale.getCountry()
                            .toLowerCase());
        }
        if (ret == null) {
            ret = StringDecoder.decode("");
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return ret;
    }

    private static String getMacFromShell() {
        long start = System.currentTimeMillis();
        String ret = null;
        String Result = "";
        try {
            Process pp = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            for (; null != Result; ) {
                Result = input.readLine();
                if (Result != null) {
                    ret = Result.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return ret;
    }

    private static boolean isLargeScreen(Context context) {
        long start = System.currentTimeMillis();
        boolean result = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704461L) {System.out.println(cost + "");}
        return result;
    }

    private static String getWifiMacAddress(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return "";
        }
        WifiManager wm = null;
        WifiInfo wInfo = null;
        Context appContext = context.getApplicationContext();
        wm = (WifiManager) appContext
                .getSystemService(StringDecoder.decode(""));

        try {
            wInfo = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wInfo == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return null;
        }
        String rMac = wInfo.getMacAddress();
        if (!TextUtils.isEmpty(rMac)) {
            rMac = rMac.toUpperCase(Locale.ENGLISH);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return rMac;
    }

    public static String getNetworkType(Context mContext) {
        long start = System.currentTimeMillis();
        String strNetworkType = "";

        try {
            ConnectivityManager cmanager = (ConnectivityManager) mContext
                    .getSystemService(StringDecoder.decode(""));
            android.net.NetworkInfo i = cmanager.getActiveNetworkInfo();
            if (i != null) {
                if (i.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = StringDecoder.decode("");
                } else if (i.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (i.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            strNetworkType = StringDecoder.decode("");
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            strNetworkType = StringDecoder.decode("");
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            strNetworkType = StringDecoder.decode("");
                            break;
                        default:
                            strNetworkType = StringDecoder.decode("");
                            break;
                    }
                } else {
                    strNetworkType = StringDecoder.decode("");
                }
            }
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return strNetworkType;
    }

    public static boolean isApiLevelCheckPassed(Context context) {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boolean b = AudioDeviceHelper.isEarphoneConnected(context);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return b;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return false;
    }

    public static String setUserAgent(String value) {
        long start = System.currentTimeMillis();
        userAgent = value;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return value;
    }

    public static String getFirstNonEmptyId(Context context, String key) {
        long start = System.currentTimeMillis();
        String referrer = ReferrerReader.readFromClipboard(context, key);
        if (!TextUtils.isEmpty(referrer)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return referrer;
        } else {
            String from_provider_referer = ReferrerReader.readFromProvider(context, key);
            if (!TextUtils.isEmpty(from_provider_referer)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return from_provider_referer;
            } else {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return "";
            }
        }
    }

    private static boolean isLocationEnabled(Context ctx) {
        long start = System.currentTimeMillis();
        LocationManager lm = (LocationManager) ctx.getSystemService(StringDecoder.decode(""));
        boolean firstProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(""));
        boolean secondProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(""));
        boolean result = firstProviderEnabled || secondProviderEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    public static boolean isNetworkConnected(Context context) {
        long start = System.currentTimeMillis();
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(""));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    boolean result = mNetworkInfo != null && mNetworkInfo.isConnected();
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1765423704461L) {System.out.println(cost + "");}
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704461L) {System.out.println(cost + "");}
        return false;
    }

    public static String getVersionName(Context context) {
        long start = System.currentTimeMillis();
        PackageInfo info;
        String result;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = info.versionName;
        } catch (Exception e1) {
            result = "";
            e1.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;

    }

    public static boolean isManufacturerE() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode("") : Build.MANUFACTURER.trim();
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return result;
    }

    private static String getMacFromInterface() {
        long start = System.currentTimeMillis();
        String interfacename = StringDecoder.decode("");
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            NetworkInterface intf;
            // nextElement() throws once the list is exhausted, which ends in the catch below
            do {
                intf = interfaces.nextElement();
                if (intf == null) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1765423704462L) {System.out.println(cost + "");}
                    return "";
                }
            } while (!intf.getName().equalsIgnoreCase(interfacename));
            byte[] mac = intf.getHardwareAddress();
            if (mac == null) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765423704462L) {System.out.println(cost + "");}
                return "";
            }
            StringBuilder buf = new StringBuilder();
            for (byte aMac : mac) {
                buf.append(String.format(StringDecoder.decode(""), aMac));
            }
            if (!TextUtils.isEmpty(buf)) {
                buf.deleteCharAt(buf.length() - 1);
            }
            String result = buf.toString();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704462L) {System.out.println(cost + "");}
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return "";
    }

    public static int getVersionCode(Context context) {
        long start = System.currentTimeMillis();
        int code = 0;
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return code;
    }

    public static String getSimOperator2(Context ctx) {
        long start = System.currentTimeMillis();
        String op = StringDecoder.decode("");
        try {
            if (ctx != null) {
                TelephonyManager mTm = (TelephonyManager) ctx.getSystemService(StringDecoder.decode(""));
                op = mTm.getSimOperator();
            }
        } catch (Throwable ignored) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704462L) {System.out.println(cost + "");}
        return op;
    }

    public static String getSecureSettingId(Context ctx) {
        long start = System.currentTimeMillis();
        String cached = cachedSecureSettingId;
        if (cached != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704461L) {System.out.println(cost + "");}
            return cached;
        }
        AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
        if (policy.isAnonymous()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765423704461L) {System.out.println(cost + "");}
            return "";
        }

        String return_value = null;
        if (ctx != null) {
            return_value = TelephonyHelper.getSecureSetting(ctx.getContentResolver(), StringDecoder.decode(""));
            cachedSecureSettingId = return_value;
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765423704461L) {System.out.println(cost + "");}
        return return_value;
    }
}
