/*
 * Supplies a base native ad view with the views of the style 22 layout. Only the icon and the
 * close button are looked up, both by id inside adContainer, while the title, description,
 * subtitle, logo and image getters return null, so code using this view must accept null for
 * those. adContainer serves as both the banner container and the root view, and refresh does no
 * work.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Native ad view using the style 22 layout.
 */
public class NativeBannerAdView extends BaseNativeAdView {

    /**
     * Hands both arguments to BaseNativeAdView; adContainer, read by the getters below, is
     * inherited from it.
     */
    public NativeBannerAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * Always returns R.layout.yg_sdk_native_ad_style_22, whatever the ad content.
     */
    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int layoutRes = R.layout.yg_sdk_native_ad_style_22;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698869L) {
            System.out.println("" + elapsed + "ms)");
        }
        return layoutRes;
    }

    /**
     * Returns adContainer itself, the same object getRootView returns, so both name one view
     * group.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698870L) {
            System.out.println("" + elapsed + "ms)");
        }
        return container;
    }

    /**
     * Searches adContainer's view tree on every call, with no caching; returns null if no view
     * with id iv_ad_icon is present.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = adContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698869L) {
            System.out.println("" + elapsed + "ms)");
        }
        return iconView;
    }

    /**
     * Always null: this style offers no title view, and the description, subtitle, logo and image
     * getters below do the same.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698870L) {
            System.out.println("" + elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698869L) {
            System.out.println("" + elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698870L) {
            System.out.println("" + elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698870L) {
            System.out.println("" + elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698869L) {
            System.out.println("" + elapsed + "ms)");
        }
        return null;
    }

    @Override
    @NonNull
    public ViewGroup getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698870L) {
            System.out.println("" + elapsed + "ms)");
        }
        return container;
    }

    /**
     * Looked up by id close_btn in adContainer on each call; null if the layout lacks that id.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = adContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698870L) {
            System.out.println("" + elapsed + "ms)");
        }
        return closeButton;
    }

    /**
     * Empty apart from timing, so calling it changes no view.
     */
    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698869L) {
            System.out.println("" + elapsed + "ms)");
        }
    }

}
