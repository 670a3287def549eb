/*
 * Supplies BaseNativeAdView with the parts of a layout that has no banner. Each getter finds a
 * child of container by id, so findViewById returns null for any id the layout lacks. The banner
 * hooks do nothing: bindBanner sets no renderer, and getBannerContainer returns the root container
 * itself. This style has no empty-image view, and the call-to-action button doubles as the click
 * target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNoBannerAdView extends BaseNativeAdView {
    public NativeNoBannerAdView(Context context, ViewGroup view) {
        super(context, view);
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // The close control is returned as a plain View, so the layout may use any view type for
        // it.
        View result = container.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        // The cast assumes the sub_title view in this layout is a TextView; another type would
        // throw ClassCastException here.
        TextView result = (TextView) container.findViewById(R.id.sub_title);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.title);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon must be an ImageView in the layout, for the same cast reason as the text
        // getters.
        ImageView result = (ImageView) container.findViewById(R.id.icon);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    /**
     * Left empty: without a banner, no renderer is set, unlike styles that build one over their
     * banner container.
     */
    @Override
    public void bindBanner() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // With no dedicated banner area, the whole root container is given back as the banner
        // container.
        ViewGroup result = container;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long start = System.currentTimeMillis();
        // Binding the ad data is left entirely to the base class.
        super.setNativeDate(data);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public ImageView getEmptyImageView() {
        long start = System.currentTimeMillis();
        // Always null, because this style has no placeholder image for missing banner content.
        ImageView result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        // The btn view is also what getClickView returns, so changing its id or type affects click
        // handling as well.
        TextView result = (TextView) container.findViewById(R.id.btn);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The @NonNull promise holds only while the layout keeps a TextView with id btn; otherwise
        // findViewById yields null.
        TextView buttonView = getButtonView();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return buttonView;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // The ad badge comes from the ad_tag id and must be an ImageView.
        ImageView result = (ImageView) container.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The ids looked up by every getter above must exist in this layout resource.
        int result = R.layout.yg_sdk_native_ad_style_no_banner;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }
} // class NativeNoBannerAdView
