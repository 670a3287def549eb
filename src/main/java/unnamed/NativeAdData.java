package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A native (self-rendered) ad of one network: the network's ad object, its texts and images for the
 * app's ad views, and the registration of the views the user may click. Clicks and exposure go to
 * the ad's callback. The network adapters override the members their SDK fills; the others fall
 * back along the chains below (a member the decompiled adapters name in several ways reads through
 * to one value).
 */
public abstract class NativeAdData<T> {

    protected T data;
    protected AdCallback3 adCallback;
    protected Context context;
    /** The ad's image urls, as the network adapter reads them (once). */
    protected List<String> imageUrls;

    public NativeAdData(T data, AdCallback3 adCallback) {
        this.data = data;
        this.adCallback = adCallback;
    }

    public T getData() {
        return data;
    }

    public AdCallback3 getAdCallback() {
        return adCallback;
    }

    /** Where the ad's click, exposure and errors go from now on (the loader's listener, as it shows the ad). */
    public void setAdListener(AdCallback3 listener) {
        adCallback = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    // texts

    public String getTitle() {
        return getAdTitle();
    }

    public String getAdTitle() {
        return getAppNameOrTitle();
    }

    public String getAppNameOrTitle() {
        return null;
    }

    public String getDescription() {
        return getDesc();
    }

    public String getDesc() {
        return null;
    }

    /** The line under the title in an ad template: the ad's source (app or advertiser). */
    public String getSubtitle() {
        return getSource();
    }

    public String getButtonText() {
        return getCtaText();
    }

    public String getCtaText() {
        return null;
    }

    public String getActionText() {
        return getButtonText();
    }

    public String getIconUrl() {
        return getLogoUrl();
    }

    public String getLogoUrl() {
        return null;
    }

    public String getAdvertiser() {
        return getBrandName();
    }

    public String getBrandName() {
        return null;
    }

    public String getSource() {
        return getSourceName();
    }

    public String getSourceName() {
        return null;
    }

    public String getAdLabel() {
        return getTag();
    }

    public String getTag() {
        return null;
    }

    public String getAdType() {
        return null;
    }

    public String getExtraInfo() {
        return getExtraText();
    }

    public String getExtraText() {
        return getMediaExtraValue();
    }

    public String getMediaExtraValue() {
        return null;
    }

    /** The ad's keywords, where a network adapter gathers them once. */
    protected List<String> keywords;

    public List<String> getKeywords() {
        return Collections.emptyList();
    }

    // images and views

    public List<String> getImageUrls() {
        return getImageList();
    }

    public List<String> getImageList() {
        return getImageUrlList();
    }

    public List<String> getImageUrlList() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    /** The ad's one image, where the network gives one apart from its list. */
    public String getImageUrl() {
        return null;
    }

    /** A network's drawable icon (0: the icon comes by url). */
    public int getIconResId() {
        return 0;
    }

    public View getMediaView() {
        return getVideoView();
    }

    public View getVideoView() {
        return getAdView();
    }

    public View getAdView() {
        return null;
    }

    /** The network's own view of the ad (video or template), which a template shows in its banner container. */
    public View getView() {
        return getMediaView();
    }

    public int getAdTagResId() {
        return getAdLogoResId();
    }

    public int getAdLogoResId() {
        return getLogoResId();
    }

    public int getLogoResId() {
        return 0;
    }

    public int getAdPatternType() {
        return getType();
    }

    public int getType() {
        return 0;
    }

    // kind of ad

    public boolean isAppAd() {
        return isDownloadAd();
    }

    public boolean isDownloadAd() {
        return isDownloadType();
    }

    public boolean isDownloadType() {
        return hasAppInfo();
    }

    public boolean hasAppInfo() {
        return false;
    }

    public boolean isExpressAd() {
        return false;
    }

    // the views the user may click

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews) {
        registerClickViews(container, clickViews);
    }

    public void registerClickViews(ViewGroup container, List<View> clickViews) {
        registerView(container, clickViews);
    }

    public void registerView(ViewGroup container, List<View> clickViews) {
        registerViews(container, clickViews);
    }

    public void registerViews(ViewGroup container, List<View> clickViews) {
        bindViews(container, clickViews);
    }

    public void bindViews(ViewGroup container, List<View> clickViews) {
        bindClickViews(container, clickViews);
    }

    /** Without an SDK registration, a click on any of the views counts as a click on the ad. */
    public void bindClickViews(ViewGroup container, List<View> clickViews) {
        if (clickViews == null) return;
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> notifyAdClicked());
        }
    }

    public void registerView(ViewGroup container, View clickView) {
        registerViews(container, clickView);
    }

    public void registerViews(ViewGroup container, View clickView) {
        bindClickView(container, clickView);
    }

    public void bindClickView(ViewGroup container, View clickView) {
        bindView(container, clickView);
    }

    public void bindView(ViewGroup container, View clickView) {
        List<View> views = new ArrayList<>();
        views.add(clickView);
        registerViewForInteraction(container, views);
    }

    /** The app's template that shows this ad: the ad takes its context where it has none. */
    public void bindView(AdView adView) {
        if (context == null && adView != null) context = adView.getContext();
    }

    /** The template's banner and root containers, for networks that must wrap them; by default nothing to do. */
    public void registerContainers(ViewGroup bannerContainer, ViewGroup rootContainer) {
    }

    // events reported to the ad's callback

    public void notifyAdClicked() {
        if (adCallback != null) adCallback.onAdClicked();
    }

    /** The network reported an error of the shown ad. */
    public void notifyAdFailed(AdError2 error) {
        if (adCallback != null) adCallback.onAdFailed(error.getMessage());
    }

    public void notifyAdExposed() {
        if (adCallback != null) adCallback.onAdShown();
    }

    public void notifyAdShown() {
        notifyAdExposed();
    }

    // release

    public void release() {
        destroy();
    }

    public void destroy() {
        destroy2();
    }

    public void destroy2() {
    }

    /** The ad's view was attached to the screen. */
    public void onAttach() {
    }
}
