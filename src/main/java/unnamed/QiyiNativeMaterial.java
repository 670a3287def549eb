/*
 * Adapts the native ad held in the inherited data field to the NativeAdData contract, so that
 * shared rendering code can read its content and report events. The getters read title, icon,
 * cover image, button text and app compliance info straight from that ad; they never cache.
 * registerView hands the caller's views to the ad for interaction tracking and turns the ad's
 * click and show callbacks into notifyAdClicked and notifyAdShown on the base class. getVideoView
 * exposes the ad's own view only for the template types that carry one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mcto.sspsdk.IQyNativeAd;
import com.talratra.guang.adsource.iqiyisource.R;

import java.util.ArrayList;
import java.util.List;

public class QiyiNativeMaterial extends NativeAdData<IQyNativeAd> {

    /**
     * The wrapped ad becomes the data field that every method below reads; the callback may be
     * null and is passed to the base class unchanged.
     */
    public QiyiNativeMaterial(IQyNativeAd zyNative,@Nullable AdCallback3 AdCallback3) {
        super(zyNative, AdCallback3);
    }

    // Only template types 1 and 3 provide an ad view.
    private boolean isVideoType() {
        long startTime = System.currentTimeMillis();
        final boolean isVideoType = data.getTemplateType() == 1 || data.getTemplateType() == 3;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return isVideoType;
    }

    /**
     * Returns a list with at most one entry, the cover image URL, or an empty list when the ad has
     * no cover image.
     */
    @Override
    public List<String> getImageUrlList() {
        long startTime = System.currentTimeMillis();
        List<String> viewList = new ArrayList<>();
        if (data.getCoverImage() != null) {
            viewList.add(data.getCoverImage().getHttpUrl());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return viewList;
    }

    /**
     * Always returns null, so this ad type supplies no extra info.
     */
    @Override
    public String getExtraInfo() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return null;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return description;
    }

    /**
     * Returns null rather than throwing when the ad has no icon.
     */
    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String icon = null;
        if (data.getIcon() != null) {
            icon = data.getIcon().getHttpUrl();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return icon;
    }

    /**
     * Prefers the app name from the compliance info whenever hasAppInfo is true, and otherwise
     * falls back to the ad's own name. For a download ad with compliance info, this gives the
     * app's name, not the ad name.
     */
    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String name = hasAppInfo() ? data.getAppComplianceInfo().getAppName() : data.getName();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return name;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = data.getTitle();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return title;
    }

    /**
     * Present compliance info is taken to mean the ad carries app details; getSourceName depends
     * on this check.
     */
    @Override
    public boolean hasAppInfo() {
        long startTime = System.currentTimeMillis();
        boolean isHasDownloadMessage = data.getAppComplianceInfo() != null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return isHasDownloadMessage;
    }

    /**
     * Requires a non-empty clickableViews list, since get(0) throws on an empty one. The base
     * class registration runs first, and then the views are split by position.
     */
    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        super.registerView(container, clickableViews);
        // The first caller view is the only one registered as a click view. For example, with
        // [button, image, title] it gets [button].
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(clickableViews.get(0));
        // The creative list is a copy, so removing the first element leaves the caller's list
        // intact. For [button, image, title] it becomes [image, title].
        List<View> creativeViewList = new ArrayList<>(clickableViews);
        creativeViewList.remove(0);

        // Both click callbacks below report a click, so a tap on the button or on a creative view
        // counts the same way. Showing the ad reports an impression.
        data.registerViewForInteraction(container, creativeViewList, null, clickViewList, null, new IQyNativeAd.IQyNativeAdInteractionListener() {
            @Override
            public void onAdButtonClick(View view, IQyNativeAd ad) {
                long startTime = System.currentTimeMillis();
                notifyAdClicked();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1765423705541L) {
                    System.out.println((endTime - startTime) + "");
                }
            }

            @Override
            public void onAdClicked(View view, IQyNativeAd ad) {
                long startTime = System.currentTimeMillis();
                notifyAdClicked();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1765423705541L) {
                    System.out.println((endTime - startTime) + "");
                }
            }

            // A close is not forwarded to the base class.
            @Override
            public void onAdClose(IQyNativeAd ad) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1765423705541L) {
                    System.out.println((endTime - startTime) + "");
                }
            }

            @Override
            public void onAdShow(IQyNativeAd ad) {
                long startTime = System.currentTimeMillis();
                notifyAdShown();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1765423705541L) {
                    System.out.println((endTime - startTime) + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * The logo is a drawable bundled with this module, not a resource supplied by the ad.
     */
    @Override
    public int getAdLogoResId() {
        long startTime = System.currentTimeMillis();
        final int adLogo = R.drawable.ygsdk_iqiyi_logo;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return adLogo;
    }

    /**
     * Returns null unless the template type qualifies and the ad actually supplies a view. A null
     * here means the caller has no video view to show.
     */
    @Override
    public View getVideoView() {
        long startTime = System.currentTimeMillis();
        View videoView = data.getAdView();
        if (!isVideoType() || videoView == null) {
            videoView = null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return videoView;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String btnTxt = data.getButtonText();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423705541L) {
            System.out.println((endTime - startTime) + "");
        }
        return btnTxt;
    }

}
