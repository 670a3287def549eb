/*
 * Wraps a NativeAd so it can be handled through NativeAdData. Text, icon, media view, type and
 * source queries read straight from the wrapped ad. bindClickViews registers the given views with
 * the ad and turns its exposure, click, error, close, video-complete and skip events into notify
 * calls or calls on the inherited adCallback. registerViews reaches bindClickViews only when a
 * reflective lookup on NativeAdData fails, wrapping its single view in a list. getKeywords builds
 * its list from the ad's permissions once and keeps it in the inherited keywords field, and
 * destroy releases the ad while swallowing any exception.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdAdapter extends NativeAdData<NativeAd> {

    private final AdLoader adLoader;

    /**
     * The ad and callback go to the superclass, which exposes them as data and adCallback for
     * every method below; within this class the loader is only stored.
     */
    public NativeAdAdapter(NativeAd nativeAd, AdCallback3 listener, AdLoader adLoader) {
        super(nativeAd, listener);
        this.adLoader = adLoader;
    }

    /**
     * Each of the six static getters returns the same inherited adCallback field. A null check
     * made through one getter therefore covers the call made through another, as in the close,
     * video-complete and skip handlers below.
     */
    public static AdCallback3 getAdListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adListener = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return adListener;
    }

    public static AdCallback3 getVideoListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 videoListener = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return videoListener;
    }

    public static AdCallback3 getCloseListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 closeListener = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return closeListener;
    }

    public static AdCallback3 getSkipListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 skipListener = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return skipListener;
    }

    public static AdCallback3 getSkipCheckListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 skipCheckListener = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return skipCheckListener;
    }

    public static AdCallback3 getVideoCompleteListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 videoCompleteListener = adapter.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return videoCompleteListener;
    }

    @Override
    public boolean isDownloadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only when the wrapped ad's interaction type equals 4; any other value reports a
        // non-download ad.
        boolean z = data.getInteractionType() == 4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    @Override
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = data.getTitle();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701327L) {
            System.out.println(elapsed + "");
        }
        return title;
    }

    @Override
    public String getDescription() {

        long currentTimeMillis = System.currentTimeMillis();
        String description = data.getDescription();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701327L) {
            System.out.println(elapsed + "");
        }
        return description;
    }

    @Override
    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String iconUrl = data.getIconUrl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return iconUrl;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup containerView, @NonNull List<View> extraValue) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is registered when the ad is missing or the view list is null or empty, so no ad
        // events reach this adapter from that call.
        if (data != null && extraValue != null && extraValue.size() > 0) {
            // A null container is replaced using the first view: the view itself if it is a
            // ViewGroup, otherwise its parent. With no parent, containerView stays null when
            // handed to the ad.
            if (containerView == null) {
                View view = extraValue.get(0);
                if (view instanceof ViewGroup) {
                    containerView = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    containerView = (ViewGroup) view.getParent();
                }
            }

            // The same views serve as both trigger and exposure lists, each in a separate copy, so
            // neither list is the caller's list object.
            List<View> triggerViews = new ArrayList<>(extraValue);
            List<View> exposureViews = new ArrayList<>(extraValue);
            // The anonymous listener maps ad events onto this adapter. Exposure and click go to
            // the inherited notify methods, and an error becomes an AdError2 built from the ad's
            // code and message.
            data.registerViewForInteraction(containerView, triggerViews, exposureViews, null, new NativeAdListener() {
                @Override
                public void onAdExposed() {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    notifyAdExposed();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                    if (elapsed > 1765423701326L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    notifyAdClicked();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423701326L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onAdError(int errorCode, String msg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    notifyAdFailed(new AdError2(errorCode, msg));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423701326L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onAdClosed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A close event is passed to the callback as onAdShown, and only when a
                    // callback is set.
                    if (getAdListener(NativeAdAdapter.this) != null) {
                        getCloseListener(NativeAdAdapter.this).onAdShown();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423701327L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onVideoComplete() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The interface's default onVideoComplete runs first, then onVideoCompleted
                    // goes to the callback if one is set.
                    NativeAdListener.super.onVideoComplete();
                    if (getVideoCompleteListener(NativeAdAdapter.this) != null) {
                        getVideoListener(NativeAdAdapter.this).onVideoCompleted();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423701327L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onVideoSkipped() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The interface's default onVideoSkipped runs first, then onSkippedVideo goes
                    // to the callback if one is set.
                    NativeAdListener.super.onVideoSkipped();
                    if (getSkipCheckListener(NativeAdAdapter.this) != null) {
                        getSkipListener(NativeAdAdapter.this).onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765423701327L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701327L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getAdPatternType() {
        long currentTimeMillis = System.currentTimeMillis();
        int adType = data.getAdType();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701327L) {
            System.out.println(elapsed + "");
        }
        return adType;
    }

    @Override
    public View getMediaView() {
        long currentTimeMillis = System.currentTimeMillis();
        View adView = data.getAdView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return adView;
    }

    @Override
    public String getButtonText() {
        long currentTimeMillis = System.currentTimeMillis();
        String buttonText = data.getButtonText();
        // A null or empty label from the ad is replaced with a fixed decoded label, so callers get
        // that label instead of null.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return buttonText;
    }

    @Override
    public void registerViews(@NonNull ViewGroup containerView, @NonNull View extraValue) {
        long currentTimeMillis = System.currentTimeMillis();
        // The flag turns true only if NativeAdData itself declares a method, named by a decoded
        // string, that takes a ViewGroup and a List. getDeclaredMethod does not see methods
        // inherited from further up the hierarchy.
        boolean isBridgeMethod = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            isBridgeMethod = true;
        } catch (NoSuchMethodException e) {
            // A failed lookup prints its stack trace and leaves the flag false, which leads to the
            // fallback below. When the lookup succeeds, this method registers nothing itself.
            e.printStackTrace();
        }
        // Fall back to binding the single view as a list when the superclass lacks the list variant
        if (!isBridgeMethod) {
            Logger3.debug(null, StringDecoder.decode(""));
            List<View> viewList = new ArrayList<>();
            viewList.add(extraValue);
            bindClickViews(containerView, viewList);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701327L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getMediaExtraValue() {
        long currentTimeMillis = System.currentTimeMillis();
        // The extra-info map holds a JSONObject under a decoded key, and that object's string
        // field under a second decoded key becomes the result. A null map leaves the empty string.
        Map<String, Object> customExtraData = data.getMediaExtraInfo();
        String mediaVideo = "";
        if (customExtraData != null) {
            try {
                // A value of another type throws on this cast and is swallowed like any other
                // exception here, leaving the empty string. optString also yields an empty string
                // when the field is absent.
                JSONObject jSONObject = (JSONObject) customExtraData.get(StringDecoder.decode(""));
                if (jSONObject != null) {
                    mediaVideo = jSONObject.optString(StringDecoder.decode(""));
                }
            } catch (Exception unused) {
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return mediaVideo;
    }

    @Override
    public String getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is a decoded constant that does not depend on the wrapped ad, unlike
        // getAdPatternType, which reads the ad's own numeric type.
        String s = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    @Override
    public List<String> getKeywords() {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is built on the first call only and reused afterwards, so later changes to the
        // ad's permissions are not picked up. Null or empty entries are skipped, and a null
        // permission list gives an empty list; for example, permissions ["a", "", null, "b"] yield
        // ["a", "b"].
        if (keywords == null) {
            keywords = new ArrayList<>();
            List<String> list = data.getPermissions();
            if (list != null) {
                for (String str : list) {
                    if (!TextUtils.isEmpty(str)) {
                        keywords.add(str);
                    }
                }
            }
        }
        List<String> list = keywords;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return list;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Any exception from releasing the ad is caught and dropped, including the one from a
            // missing ad, so destroy does not throw through this call.
            data.destroy();
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701327L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getSource() {
        long currentTimeMillis = System.currentTimeMillis();
        String source = data.getSource();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423701328L) {
            System.out.println(elapsed + "");
        }
        return source;
    }
}
