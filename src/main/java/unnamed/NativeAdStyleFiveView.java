/*
 * Native ad template on layout yg_sdk_native_ad_style_5 that gives BaseNativeAdView its parts by
 * looking each one up in rootView by id. Lookups are not cached, so every getter call searches the
 * tree again and yields null if the id is absent. The call-to-action and clickable view share one
 * id, so one button shows the action text and takes clicks. There is no media view; banner images
 * go through a BannerViewModel installed over the banner container.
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

/**
 * 第五种模板
 */
public class NativeAdStyleFiveView extends BaseNativeAdView {


    /**
     * Adds no state of its own; everything comes from the superclass constructor and the
     * overridden getters.
     */
    public NativeAdStyleFiveView(Context context, ViewGroup container) {
        super(context, container);
    }



    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View item = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView item = rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup item = rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    @Override
    public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        TextView item = rootView.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView item = rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    /**
     * Wraps whatever getBannerContainer returns at call time, so rootView must be set first; if
     * fl_ad_img is missing, the model receives null.
     */
    @Override
    public void bindBannerContainer() {
        long startTime = System.currentTimeMillis();
        setImageRenderer(new BannerViewModel(getBannerContainer()));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup item = rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    /**
     * Always null here; images are left to the renderer set in bindBannerContainer.
     */
    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView item = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    @Override
    public @NonNull
    View getClickableView() {
        long startTime = System.currentTimeMillis();
        View item = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView item = rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }

    /**
     * Layout resource this template hands to the base class.
     */
    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int item = R.layout.yg_sdk_native_ad_style_5;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698874L) {
            System.out.println(endTime + "ms)");
        }
        return item;
    }
}
