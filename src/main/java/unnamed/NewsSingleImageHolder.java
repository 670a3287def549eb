/*
 * Supplies a native ad view that exposes only two parts: the whole root view as the ad container,
 * and one child of it as a banner container. The title, description, icon, cover, call-to-action
 * and action getters all return null. Both non-null getters read the superclass's rootView field,
 * so rootView has to be set before they run. bindBannerStyle joins these parts by handing the
 * banner container and a corner radius to a BannerViewModel.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageHolder extends BaseNativeAdView {

    /**
     * Forwards context and parent straight to the superclass; this class keeps no state of its
     * own.
     */
    public NewsSingleImageHolder(final Context context,ViewGroup viewGroup ){
        super(context, viewGroup);
    }

    @Override
    public View getActionView() {
        // The timing wraps only two back-to-back clock reads, so elapsed is near zero and the
        // method simply reports that this layout has no action view.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // the elapsed time is only printed past a threshold that is never reached in practice
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public void bindBannerStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels for the current
        // screen density. The container comes from getBannerContainer, so if rootView lacks that
        // id the view model receives null.
        bindViewModel(new BannerViewModel(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById searches rootView's whole view hierarchy and returns null when no view
        // carries this id.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getContainerView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands back the root itself rather than a child, so the entire layout counts as the ad
        // container; the @NonNull promise depends on rootView being set.
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fixed layout id; getBannerContainer separately looks for news_single_img, so the two
        // must stay consistent if either changes.
        int layoutResId = R.layout.yg_sdk_native_ad_style_26;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutResId;
    }
}
