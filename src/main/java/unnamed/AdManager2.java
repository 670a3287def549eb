package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBean;

/** What an in-house ad view does when it is shown and when the user acts on it. */
public final class AdManager2 {

    /** Event codes an ad view reports to its controller. */
    public static final int EVENT_CLICK = 1030;

    /** Gives the details of the moment (countdown, click source, style) when they are reported. */
    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }

    private AdManager2() {
    }

    public static AdRequest2 newRequest() {
        return new AdRequest2();
    }

    /** A stage of the ad was shown (1000 its style, 1001 its landing card): reported with its details. */
    public static void show(int eventCode, ComboContract listener, ExtraInfoProvider provider) {
        listener.onAdEvent(eventCode, provider != null ? provider.getExtraInfo() : new Bundle());
    }

    /**
     * The user acted on the ad: the click is reported, then the ad's target opens: its landing page,
     * else the promoted app (launched when installed, else its store page).
     */
    public static void load(ComboContract listener, AdBean bean, MaterialParams params, ExtraInfoProvider provider) {
        listener.onAdEvent(EVENT_CLICK, provider != null ? provider.getExtraInfo() : new Bundle());
        listener.onAdClicked();
        Context context = AdAppHelper.getAppContext();
        if (AdInfoHelper.hasLandingPage(bean)) {
            PackageUtils.openUri(context, bean.getLandingUrl());
        } else if (AdInfoHelper.isAppDownload(bean)) {
            String packageName = bean.getApp().getPackageName();
            if (PackageUtils.isPackageInstalled(context, packageName)) {
                PackageUtils.launchApp(context, packageName);
            } else {
                PackageUtils.openUri(context, "market://details?id=" + packageName);
            }
        }
    }
}
