/*
 * Static helpers that read device, app, locale and time-zone data from the Android framework and
 * hand it back as plain values, mostly strings. The class keeps no fields, so methods share no
 * state and need no call order. Several lookups catch their exception, print it and return an
 * empty string or 0 instead of throwing. Keys, service names, the permission name, separators and
 * the version format come from StringDecoder.decode at each call. withLocale is the one method
 * that builds something: a Context whose configuration carries the locale picked from a tag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo3 {

    /**
     * Reads the Settings.Secure entry under the decoded key; a null result or any exception leaves
     * the empty string as the return value.
     */
    public static String getAndroidId(Context mContext) {
        String androidId = "";

        try {
            String value = Settings.Secure.getString(((Context) mContext).getContentResolver(), StringDecoder.decode(""));
            if (value != null) {
                androidId = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return androidId;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static final String getImei(Context mContext) {
        String fallback = "";

        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) mContext.getSystemService(StringDecoder.decode(""));

            // PackageManager.PERMISSION_GRANTED is 0, so any other result means the permission is
            // missing and "" is returned before an identifier is read.
            if (ContextCompat.checkSelfPermission(mContext, StringDecoder.decode("")) != 0) {
                return "";
            } else {
                String imei = null;
                // TelephonyManager.getImei exists only from API 26, so earlier versions use
                // getDeviceId; a null from either becomes "".
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = mTelephonyMgr.getImei();
                } else {
                    imei = mTelephonyMgr.getDeviceId();
                }

                if (imei != null) {
                    fallback = imei;
                }

                return fallback;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Looks up this app's own PackageInfo by its package name; if the lookup fails the stack trace
     * is printed and 0 is returned.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getSystemProperty() {
        return System.getProperty(StringDecoder.decode(""));
    }

    /**
     * country must not be null, because hashCode is called on it; the chosen locale is written
     * into the context's Configuration before a new Context is made from it.
     */
    public static Context withLocale(Context context , String country) {
        Configuration config = context.getResources().getConfiguration();
        // Tags are matched by hash first, then compared in full.
        int index = -1;
        // index stays -1 when no case hash matches or when the hash matches but the full string
        // differs, so such tags fall through to the default locale.
        switch (country.hashCode()) {
            case -1300383319:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            case -1300382868:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case -704712386:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case -704712234:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case -704712075:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case -704711897:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case -704711850:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 3241:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 3886:
                if (country.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            default:
                break;
        }
        // The index numbers do not follow the case order above; for example the 3241 case sets
        // index 0, which selects Locale.ENGLISH.
        switch (index) {
            case 0:
                config.setLocale(Locale.ENGLISH);
                break;
            case 1:
                config.setLocale(Locale.US);
                break;
            case 2:
                config.setLocale(Locale.UK);
                break;
            case 3:
                config.setLocale(Locale.CHINESE);
                break;
            case 4:
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 5:
                config.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case 6:
                config.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case 7:
                config.setLocale(Locale.TRADITIONAL_CHINESE);
                break;
            case 8:
                config.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            default:
                config.setLocale(Locale.getDefault());
                break;
        }

        // createConfigurationContext returns a separate Context, so callers must use the returned
        // value to see the new locale.
        return context.createConfigurationContext(config);
    }

    /**
     * The versionName is passed through String.format with a decoded pattern; a failed package
     * lookup returns "".
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.format(StringDecoder.decode(""), pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static String getTimeZoneId() {
        String id = "";

        try {
            id = TimeZone.getDefault().getID();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    public static String getTimeZoneName() {
        String displayName = "";

        try {
            // false asks for the standard-time name and 0 is TimeZone.SHORT, so the result is the
            // short, non-daylight name in the default locale.
            displayName = TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return displayName;
    }

    public static String getSimOperator3(Context context) {
        // This decoded default is returned when context is null or when the service lookup or
        // getSimOperator throws, since every Throwable is swallowed.
        String operator = StringDecoder.decode("");
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                operator = tm.getSimOperator();
            } catch (Throwable ignored) {
            }
        }

        return operator;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static float getFontScale(Context mContext) {
        return mContext.getResources().getConfiguration().fontScale;
    }

    /**
     * Builds the language code alone when the country is empty, otherwise language, a decoded
     * separator, then country.
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        sb.append(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            sb.append(StringDecoder.decode(""));
            sb.append(locale.getCountry());
        }

        return sb.toString();
    }

    /**
     * Width and height are raw pixel counts from the display metrics, joined by a decoded
     * separator, width first.
     */
    public static String getScreenSize(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int hight = context.getResources().getDisplayMetrics().heightPixels;
        return width + StringDecoder.decode("") + hight;
    }

}
