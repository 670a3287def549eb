/*
 * Binds the slots of BaseNativeAdView to views in the yg_sdk_native_ad_style_6 layout found under
 * rootView, with the empty icon slot always null. prepareAdView installs a BannerViewModel over
 * the fl_ad_img container as the image renderer, and the action container is the action button
 * itself. Each method carries the same millisecond timing print as InteractionStyle6Holder, with
 * its own constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

// Each method prints its run time when it exceeds a fixed threshold.
public class NativeStyle6Holder extends BaseNativeAdView {

    public NativeStyle6Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_6;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // Each lookup runs on every call with no caching, and findViewById gives null when the id
        // is absent under rootView.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.des_tv);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void prepareAdView() {
        long start = System.currentTimeMillis();
        // getBannerContainer is called here, so the renderer wraps the fl_ad_img group as found
        // when prepareAdView runs; a null lookup is passed to BannerViewModel as is.
        setImageRenderer(new BannerViewModel(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
    }


    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getEmptyIcon() {
        long start = System.currentTimeMillis();
        // No empty icon view in this style, so the method always returns null.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getActionContainer() {
        long start = System.currentTimeMillis();
        // Reuses getActionButton, so the container and the button are the same btn view, and that
        // method's own timing code runs inside this one.
        TextView view = getActionButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // Unlike InteractionStyle6Holder, this style supplies an ad tag view, found by the ad_tag
        // id.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }
}
