/*
 * Supplies layout yg_sdk_native_ad_style_7 to BaseNativeAdView and finds each part of the ad in
 * rootView by id. Each find call runs findViewById again; nothing is cached, so the result depends
 * on the layout rootView currently holds. The button and its text are the same tv_ad_btn view, and
 * this style offers no placeholder image. setupBannerContainer places the fl_ad_img container into
 * a BannerViewModel and passes it to bindBanner. Every method times itself and prints the elapsed
 * milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle7Holder extends BaseNativeAdView {

    public NativeAdStyle7Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Returns null if the layout in rootView has no close_btn, because that is what findViewById
     * does for an unknown id.
     */
    @Override
    public View findCloseButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public TextView findTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    @Nullable
    public ViewGroup findShakeGroup() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return viewGroup;
    }

    @Override
    public TextView findIconNameView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_icon_name);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public ImageView findIconView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public void setupBannerContainer() {
        long start = System.currentTimeMillis();
        // Wraps the fl_ad_img container in a BannerViewModel. getBannerContainer looks the
        // container up again rather than caching it.
        bindBanner(new BannerViewModel(getBannerContainer()));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return viewGroup;
    }

    /**
     * Always returns null, because this style has no placeholder ImageView. Only the timing code
     * runs.
     */
    @Override
    public ImageView getPlaceholderImage() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    /**
     * Uses the same id as findButton, so the text and the clickable button are one view.
     */
    @Override
    public TextView findButtonText() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View findButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public ImageView findTagView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return view;
    }

    /**
     * This id decides which layout rootView holds, so every find call in this class depends on ids
     * that exist in that layout.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_7;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698875L) {
            System.out.println(cost + "ms)");
        }
        return layoutId;
    }
}
