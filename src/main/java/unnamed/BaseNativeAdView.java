/*
 * Binds a native ad's data into a template layout. The constructor inflates the template's layout
 * for the given parent without attaching it and keeps it under five aliased fields. It installs an
 * ImageViewTarget as the image renderer when the template supplies an image view, then runs the
 * bindBannerContainer hook chain. setNativeDate fills the texts, icon, renderer output, an
 * optional shake layer and the main image, then registers containers and click views with the
 * data. Templates customise by overriding the last link of each getter chain; bindTitles supplies
 * fallback texts for empty titles and descriptions.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告View层
 */
public abstract class BaseNativeAdView implements AdView {

    /**
     * Fallback texts set by bindTitles: resolveDefaultText returns title when it is non-empty,
     * else fallbackTitle, so an empty ad title or description shows one of these.
     */
    private String title;
    private String fallbackTitle;
    /**
     * getContext returns this application context, not the context passed to the constructor.
     */
    private Context appContext;
    /**
     * The inflated layout itself; getRootView and the getContainer chain return it.
     */
    public ViewGroup rootContainer;
    /** The inflated layout, under the names the subclasses read it by. */
    public ViewGroup rootView, container, itemView, adLayout, adContainer;
    public boolean visibleFlag;
    public boolean clickable;
    public boolean interactive;
    /**
     * Read only by setNativeDate: when shakeEnabled is set and getAdContainer gives no container,
     * adType decides whether a shake overlay is added.
     */
    private boolean shakeEnabled;
    private int adType;
    /**
     * Called at the end of the binding in setNativeDate; a null value skips that step. Every
     * setter alias below replaces it.
     */
    public BaseImageRenderer listener;


    public final static boolean debugEnabled = false;

    public final static boolean productionEnabled = true;


    public BaseNativeAdView(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        // With attachToRoot false, the layout gets the parent's layout params but is not added to
        // the parent, so the caller must add rootContainer itself.
        rootContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
        // All five names point at the same inflated view.
        rootView = container = itemView = adLayout = adContainer = rootContainer;
        // Both hooks run after inflation so a template's getters can find views inside
        // rootContainer. initImageHolder comes first, so a renderer set in the bindBannerContainer
        // chain replaces the default one.
        initImageHolder();
        bindBannerContainer();
    }

    private String resolveTitle(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        String text = data.getTitle();
        // A null or empty ad title falls back to resolveDefaultText. For example, a null ad title
        // with an empty bound title gives fallbackTitle.
        if (TextUtils.isEmpty(text)) {
            text = resolveDefaultText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return text;
    }

    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        Logger3.debug(null, StringDecoder.decode(""));
        ViewGroup container = getBannerContainer();
        // Waits for the next global layout so the banner container has a measured size and
        // position before the overlay copies them.
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        long layoutStart = System.currentTimeMillis();
                        // Removed first so the overlay is added once, not on every later layout
                        // pass.
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The cast requires the container's parent to be a ViewGroup; the overlay
                        // is added to that parent, beside the container rather than inside it.
                        ViewGroup parent = (ViewGroup) container.getParent();
                        View child = LayoutInflater.from(container.getContext()).inflate(
                                R.layout.yg_sdk_layout_shake_layer,
                                parent, false);
                        // Sized to the container's measured width and height and moved to its x
                        // and y, so it sits over the container. For example, a 300x250 container
                        // at (0,40) gets a 300x250 layer at (0,40).
                        parent.addView(child, new ViewGroup.LayoutParams(
                                container.getMeasuredWidth(),
                                container.getMeasuredHeight()));
                        child.setX(container.getX());
                        child.setY(container.getY());
                        long layoutElapsed = System.currentTimeMillis() - layoutStart;
                        if (layoutElapsed > 1765423698852L) {
                            System.out.println(layoutElapsed + "");
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    private String resolveDescription(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        String text = data.getDescription();
        // Same fallback as resolveTitle, so an empty description shows the same default text as an
        // empty title.
        if (TextUtils.isEmpty(text)) {
            text = resolveDefaultText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return text;
    }

    private String resolveDefaultText() {
        long startTime = System.currentTimeMillis();

        // title wins when non-empty; otherwise fallbackTitle is returned even if it is null or
        // empty too.
        String result = TextUtils.isEmpty(title) ? fallbackTitle : title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        visibleFlag = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Null by default, which sends setNativeDate's shake step down the overlay path
     * (addShakeLayer) instead of inflating into a container.
     */
    @Nullable
    public ViewGroup getAdContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        // Reads through getMainImage to getBanner2, which is null unless a template overrides one
        // of them.
        return getMainImage();
    }

    public void initImageHolder() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = getImageView();
        // Only templates with an image view get the default ImageViewTarget renderer; otherwise
        // listener stays null until one of the setters is called.
        if (imageView != null) {
            setListener(new ImageViewTarget(imageView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public void addIfNotNull(List<View> result, View view) {
        long startTime = System.currentTimeMillis();
        // Skipping nulls lets collectClickViews ask every getter without each template having to
        // provide each view.
        if (view != null) {
            result.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    @Override
    public void setInteractive(boolean value) {
        long startTime = System.currentTimeMillis();
        interactive = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        Logger3.info(null, StringDecoder.decode(""));
        // Null data returns before any view is touched, leaving previously bound values in place.
        if (data == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698853L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(resolveTitle(data));
        }
        TextView subtitle = getSubtitleView();
        if (subtitle != null) {
            String desc = data.getSubtitle();
            // An empty subtitle hides the view with GONE, so it gives up its space, rather than
            // falling back to a default text.
            if (TextUtils.isEmpty(desc)) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(desc);
            }
        }
        // Icon source order: a non-zero resource id wins over a URL; with neither, the icon view
        // is hidden.
        if (data.getIconResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(data.getIconResId());
            }
            ViewUtils2.show(iconView);
        } else if (!TextUtils.isEmpty(data.getIconUrl())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader2.getInstance().load(data.getIconUrl(),
                        iconView, StorageHelper.getSettings());
            }
            ViewUtils2.show(iconView);
        } else {
            ViewUtils2.hide(getIconView());
        }
        TextView actionButton = getActionButton();
        if (actionButton != null) {
            // The call-to-action text is set as given, with no fallback.
            actionButton.setText(data.getActionText());
        }
        TextView desc = getDescriptionView();
        if (desc != null) {
            desc.setText(resolveDescription(data));
        }
        // Runs after the texts and icon are bound; by default this is the ImageViewTarget
        // installed by initImageHolder.
        BaseImageRenderer lis = this.listener;
        if (lis != null) {
            lis.render(data);
        }
        // With a container, the shake layout is inflated straight into it. Without one, only
        // adType 51 gets the overlay from addShakeLayer, and other types get no shake layer.
        if (shakeEnabled) {
            ViewGroup container = getAdContainer();
            if (container != null) {
                LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer,
                        container, true);
            } else {
                if (adType == 51) {
                    addShakeLayer();
                }
            }
        }
        ImageView mainImageView = getMainImageView();
        if (mainImageView != null) {
            String url = data.getImageUrl();
            // The first entry of getImageUrls is tried only when getImageUrl is null or empty. A
            // url that is still null leaves the view INVISIBLE, so it keeps its space.
            if (TextUtils.isEmpty(url)) {
                List<String> urls = data.getImageUrls();
                if (urls != null && urls.size() > 0) {
                    url = urls.get(0);
                }
            }
            if (url != null) {
                mainImageView.setVisibility(View.VISIBLE);
                ImageLoader2 loader = ImageLoader2.getInstance();
                loader.load(url, mainImageView, StorageHelper.getSettings());
            } else {
                mainImageView.setVisibility(View.INVISIBLE);
            }
        }
        ViewGroup bannerContainer = getBannerContainer();
        // getBannerContainer is used without a null check here and in collectClickViews, so it
        // must return a view. The two tags store the layout id and this view on the container.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutResId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        // Click views are gathered before the data is bound; bindView, registerContainers and
        // registerClickViews then run in that order.
        List<View> clickViews = collectClickViews();
        ViewGroup container = getRootView();
        data.bindView(this);
        data.registerContainers(bannerContainer, container);
        data.registerClickViews(bannerContainer, clickViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public <T extends ViewGroup> T getRootView() {
        long startTime = System.currentTimeMillis();
        // Unchecked cast: a wrong T fails with ClassCastException where the caller assigns the
        // result, not here.
        T castedRoot = (T) rootContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return castedRoot;
    }

    /**
     * 设置是否开启摇一摇
     *
     * @param enabled 是否开启摇一摇
     */
    public void setShakeEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // Only read by setNativeDate, so it must be set before the data is bound to take effect.
        shakeEnabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return getSubTitleView();
    }

    public BaseImageRenderer getListener() {
        long startTime = System.currentTimeMillis();
        BaseImageRenderer lis = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return lis;
    }

    /**
     * 设置广告类型
     *
     * @param adType 广告类型
     */
    public void setAdType(int adType) {
        long startTime = System.currentTimeMillis();
        // Compared with 51 in setNativeDate, so it must be set before the data is bound.
        this.adType = adType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public void setListener(BaseImageRenderer listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long startTime = System.currentTimeMillis();
        this.clickable = clickable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public void bindTitles(Map<String, String> titleData) {
        long startTime = System.currentTimeMillis();
        // A null or empty map is ignored. Otherwise both fields are replaced, and a missing key
        // sets that field to null.
        if (titleData != null && titleData.size() > 0) {
            title = titleData.get(StringDecoder.decode(""));
            fallbackTitle = titleData.get(StringDecoder.decode(""));
            Logger3.debug(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + title + StringDecoder.decode("") + fallbackTitle);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        // Order: call-to-action, banner container, main image, title, description, close.
        // Duplicates are kept. By default getActionView ends in getActionButton, so the
        // call-to-action text view is added when no action view is overridden.
        ArrayList<View> result = new ArrayList<>();
        addIfNotNull(result, getActionView());
        addIfNotNull(result, getBannerContainer());
        addIfNotNull(result, getMainImageView());
        addIfNotNull(result, getTitleView());
        addIfNotNull(result, getDescriptionView());
        addIfNotNull(result, getCloseView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    // The members each template overrides, under the names the templates give them: each name reads
    // through to the next one of the same meaning, the last one is the template's to fill (a template
    // without that view leaves it null).

    /** The template's layout. */
    public int getLayoutResId() { return getLayoutId(); }
    public int getLayoutId() { return getLayoutRes(); }
    /**
     * Default 0, but the constructor inflates whatever id this chain returns, so a template must
     * override one link with a real layout.
     */
    public int getLayoutRes() { return 0; }

    /** The template's style number. */
    public int getAdStyle() { return getStyleType(); }
    public int getStyleType() { return getStyle(); }
    public int getStyle() { return getTemplateType(); }
    public int getTemplateType() { return getViewType(); }
    public int getViewType() { return getLayoutType(); }
    /**
     * Default 0; nothing in this class reads the style chain.
     */
    public int getLayoutType() { return 0; }

    public TextView getTitleView() { return findTitleView(); }
    public TextView findTitleView() { return getTitle(); }
    public TextView getTitle() { return getNewsTitleView(); }
    /**
     * The title chain ends here as null, so setNativeDate skips the title unless a template
     * overrides a link.
     */
    public TextView getNewsTitleView() { return null; }

    public TextView getDescriptionView() { return getDescView(); }
    public TextView getDescView() { return getDescription(); }
    public TextView getDescription() { return getNewsInfoView(); }
    public TextView getNewsInfoView() { return getDetailView(); }
    /**
     * Accepts the info view only when it is a TextView; any other view type reads as no
     * description view.
     */
    public TextView getDetailView() {
        View info = getInfoView();
        return info instanceof TextView ? (TextView) info : null;
    }
    public View getInfoView() { return null; }

    public TextView getSubTitleView() { return getSecondaryTextView(); }
    public TextView getSecondaryTextView() { return getIconNameView(); }
    public TextView getIconNameView() { return findIconNameView(); }
    /**
     * The subtitle chain ends null, so setNativeDate skips the subtitle unless a template
     * overrides a link.
     */
    public TextView findIconNameView() { return null; }

    public ImageView getIconView() { return findIconView(); }
    public ImageView findIconView() { return getIcon(); }
    public ImageView getIcon() { return getAdIconView(); }
    public ImageView getAdIconView() { return getLittleIcon(); }
    /**
     * The icon chain ends null, so no icon image is set unless a template overrides a link.
     */
    public ImageView getLittleIcon() { return null; }

    /** The call-to-action's text. */
    public TextView getActionButton() { return getButtonView(); }
    public TextView getButtonView() { return getButton(); }
    public TextView getButton() { return findButtonText(); }
    public TextView findButtonText() { return getCtaTextView(); }
    public TextView getCtaTextView() { return getCallToActionView(); }
    public TextView getCallToActionView() { return getAdButton(); }
    public TextView getAdButton() { return getDownloadView(); }
    public TextView getDownloadView() { return getDefaultButton(); }
    /**
     * Same TextView filter as getDetailView, applied to the bottom button.
     */
    public TextView getDefaultButton() {
        View bottom = getBottomButton();
        return bottom instanceof TextView ? (TextView) bottom : null;
    }
    public View getBottomButton() { return null; }

    /** The call-to-action as a click target (its text view, or a larger view around it). */
    public View getActionView() { return getCtaView(); }
    public View getCtaView() { return getCtaButton(); }
    public View getCtaButton() { return findButton(); }
    public View findButton() { return getActionContainer(); }
    public View getActionContainer() { return getClickView(); }
    public View getClickView() { return getClickableView(); }
    /**
     * Loops back into the getActionButton chain, so the default action click target is the
     * call-to-action text view.
     */
    public View getClickableView() { return getActionButton(); }

    public View getCloseView() { return getCloseButton(); }
    public View getCloseButton() { return findCloseButton(); }
    public View findCloseButton() { return getCloseBtn(); }
    /**
     * Null by default, so no close view is registered as a click view.
     */
    public View getCloseBtn() { return null; }

    /** The view a single image is drawn into (see initImageHolder). */
    public ImageView getImageView() { return getEmptyImageView(); }
    public ImageView getEmptyImageView() { return getEmptyIcon(); }
    public ImageView getEmptyIcon() { return getPlaceholderImage(); }
    /**
     * A template that returns a view here gets an ImageViewTarget renderer in the constructor.
     */
    public ImageView getPlaceholderImage() { return null; }

    public ImageView getMainImage() { return getBanner2(); }
    /**
     * The main image chain ends null, so setNativeDate loads no main image unless a template
     * overrides a link.
     */
    public ImageView getBanner2() { return null; }

    /** The "AD" mark. */
    public ImageView getAdTagView() { return getTagView(); }
    public ImageView getTagView() { return findTagView(); }
    public ImageView findTagView() { return getAdTag(); }
    public ImageView getAdTag() { return getAdTagIcon(); }
    public ImageView getAdTagIcon() { return getTagIcon(); }
    public ImageView getTagIcon() { return getBadgeView(); }
    public ImageView getBadgeView() { return null; }

    public ImageView getLogoView() { return null; }

    public ImageView getCoverView() { return null; }

    public TextView getDiscountTagView() { return getDiscountTag(); }
    public TextView getDiscountTag() { return null; }

    public View getTitleImageView() { return null; }

    public View getOtherLayout() { return null; }

    /** The group the shake layer goes over. */
    public ViewGroup getShakeGroup() { return getShakeContainer(); }
    public ViewGroup getShakeContainer() { return findShakeGroup(); }
    public ViewGroup findShakeGroup() { return null; }

    public View getMediaView() { return null; }

    public View getAdView() { return getContainerView(); }
    public View getContainerView() { return getContainer(); }
    /**
     * Returns the inflated layout unless a template overrides a link.
     */
    public View getContainer() { return rootContainer; }

    /** Sets the renderer that draws the ad's images into the banner container, after the ad's texts are bound. */
    public void bindBanner(BaseImageRenderer renderer) { setListener(renderer); }
    /**
     * Every alias in this group stores through setListener, so the last one called wins.
     */
    public void setRenderer(BaseImageRenderer renderer) { setListener(renderer); }
    public void bindViewModel(BaseImageRenderer renderer) { setListener(renderer); }
    public void setBannerRender(BaseImageRenderer renderer) { setListener(renderer); }
    public void setViewModel(BaseImageRenderer renderer) { setListener(renderer); }
    public void setBanner(BaseImageRenderer renderer) { setListener(renderer); }
    public void bindBannerModel(BaseImageRenderer renderer) { setListener(renderer); }
    public void setBannerViewModel(BaseImageRenderer renderer) { setListener(renderer); }
    public void loadBanner(BaseImageRenderer renderer) { setListener(renderer); }
    public void addBannerRenderer(BaseImageRenderer renderer) { setListener(renderer); }
    public void applyRenderer(BaseImageRenderer renderer) { setListener(renderer); }
    public void setImageRenderer(BaseImageRenderer renderer) { setListener(renderer); }
    public void bindRenderer(BaseImageRenderer renderer) { setListener(renderer); }
    public void setBannerRenderer(BaseImageRenderer renderer) { setListener(renderer); }

    /** Run once the layout is inflated: the template sets its banner renderer here. */
    public void bindBannerContainer() { showBanner(); }
    /**
     * Called from the constructor via bindBannerContainer. The chain ends in the empty
     * prepareAdView, so overriding any link without calling super cuts off the links after it.
     */
    public void showBanner() { bindBanner(); }
    public void bindBanner() { addBanner(); }
    public void addBanner() { setupBanner(); }
    public void setupBanner() { setupBannerAd(); }
    public void setupBannerAd() { setupBannerContainer(); }
    public void setupBannerContainer() { attachBanner(); }
    public void attachBanner() { renderBanner(); }
    public void renderBanner() { bindBannerImages(); }
    public void bindBannerImages() { bindBannerStyle(); }
    public void bindBannerStyle() { initBannerCorners(); }
    public void initBannerCorners() { loadBackgroundImage(); }
    public void loadBackgroundImage() { applyCornerRadius(); }
    public void applyCornerRadius() { renderAd(); }
    public void renderAd() { render(); }
    public void render() { prepareAdView(); }
    public void prepareAdView() { }

    /**
     * Does nothing by default.
     */
    public void refresh() { }

    /**
     * Both only store visibleFlag through setVisible; no view's visibility changes here.
     */
    public void onVisibilityChanged(boolean visible) { setVisible(visible); }
    public void setMarqueeVisible(boolean visible) { setVisible(visible); }

    // AdView

    public void setClickEnabled(boolean clickEnabled) { setClickable(clickEnabled); }

    /**
     * Routes through onVisibilityChanged, so overriding that method also changes this one.
     */
    public void setBannerShown(boolean bannerShown) { onVisibilityChanged(bannerShown); }

    /** The templates play no video of their own: a network's video view is muted by the network. */
    public void setVideoMuted(boolean videoMuted) { }
}
