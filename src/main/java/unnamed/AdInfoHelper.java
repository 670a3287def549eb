package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.talratra.guang.adsource.meteorsource.R;
import com.talratra.guang.meteor.bean.AdBean;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Random;

/** Reads the in-house ad service's answers and what an ad shows (picture, app, texts). */
public final class AdInfoHelper {

    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();

    private AdInfoHelper() {
    }

    /** The ad the service describes in this JSON, or null; with keepJson the bean keeps the JSON it came from. */
    public static AdBean parseAdBean(JSONObject json, boolean keepJson) {
        if (json == null) return null;
        try {
            AdBean bean = GSON.fromJson(json.toString(), AdBean.class);
            if (bean != null && keepJson) bean.setResJson(json);
            return bean;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The service's answer about a landing action, or null. */
    public static MaterialResult parseLandResult(JSONObject json) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json.toString(), MaterialResult.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getBigImageUrl(AdBean bean) {
        return bean != null && bean.getPicMaterial() != null ? bean.getPicMaterial().getMaterial() : null;
    }

    public static String getAppName(AdBean bean) {
        return bean != null && bean.getApp() != null ? bean.getApp().getAppName() : "";
    }

    public static String getAppSummary(AdBean bean) {
        return bean != null && bean.getTextMaterial() != null ? bean.getTextMaterial().getMaterial() : "";
    }

    public static String getAppIconUrl(AdBean bean) {
        return bean != null && bean.getApp() != null ? bean.getApp().getAppIcon() : null;
    }

    /** The ad promotes an app (it names the app's package). */
    public static boolean isAppDownload(AdBean bean) {
        return bean != null && bean.getApp() != null && !TextUtils.isEmpty(bean.getApp().getPackageName());
    }

    public static boolean hasLandingPage(AdBean bean) {
        return bean != null && !TextUtils.isEmpty(bean.getLandingUrl());
    }

    /** The word on the ad's action button: open an installed app, else download it, else view the page. */
    public static String getDownloadText(AdBean bean) {
        if (!isAppDownload(bean)) return "View";
        return PackageUtils.isPackageInstalled(AdAppHelper.getAppContext(), bean.getApp().getPackageName()) ? "Open" : "Download";
    }

    /** The red-packet amount the splash promises (a few tenths of a yuan) and its tip picture. */
    public static Pair<String, Integer> getAmountInfo() {
        String amount = String.format(Locale.ROOT, "%.2f", 0.3 + RANDOM.nextInt(70) / 100.0);
        return new Pair<>(amount, R.mipmap.meteor_tip_amount);
    }
}
