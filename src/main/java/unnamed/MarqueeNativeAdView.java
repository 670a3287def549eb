/*
 * Supplies the concrete views of one native ad layout to BaseNativeAdView. Each getter looks up
 * its slot in rootView by id, and slots this class does not fill return null. The constructor
 * styles an AdMarqueeView from the style argument and hides it; onVisibilityChanged shows it again
 * after the base class has handled the change. setupBannerAd hands the banner container to a
 * BannerViewModel through setViewModel.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeNativeAdView extends BaseNativeAdView {

    /**
     * Typed as View, so every styling call casts it to AdMarqueeView; it is null when the layout
     * has no view with that id.
     */
    private final View marqueeView;


    public MarqueeNativeAdView(Context context, ViewGroup parent, int style) {
        super(context, parent);
        // rootView is read as soon as super returns, so the base constructor must already have set
        // it; the found view must be an AdMarqueeView or the casts below fail.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(style);
            // Style 2 sets a two-entry color array holding the same value twice, and style 3
            // passes two three-entry arrays; any other style gets only setAdMarqueeViewStyle.
            if (style == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xffffcc00, 0xffffcc00});
            } else if (style == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xffff639f, 0xfff74dff, 0xff9471fd}, new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
            }
            // Stays hidden until the first visibility change reaches onVisibilityChanged.
            ViewUtils2.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis0 = System.currentTimeMillis();
        // The layout resource whose ids every getter below looks up.
        int ret = R.layout.yg_sdk_native_ad_style_11;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    /**
     * 用于容纳广告视图的ViewGroup
     *
     * @return 返回一个布局view
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis0 = System.currentTimeMillis();

        // Looked up afresh on each call; setupBannerAd builds its view model from this container.
        ViewGroup container = rootView.findViewById(R.id.fl_ad_img);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return container;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis0 = System.currentTimeMillis();

        TextView ret = rootView.findViewById(R.id.tv_ad_title);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis0 = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        // There is no subtitle slot here, so this returns null, as do the icon and logo getters.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis0 = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return null;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis0 = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return null;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis0 = System.currentTimeMillis();

        ImageView ret = rootView.findViewById(R.id.iv_tag);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    @Override
    public TextView getCtaTextView() {
        long currentTimeMillis0 = System.currentTimeMillis();

        // Shares the id tv_ad_btn with getCtaButton, so the CTA text and the clickable button are
        // the same view.
        TextView ret = rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    @NonNull
    @Override
    public View getCtaButton() {
        long currentTimeMillis0 = System.currentTimeMillis();

        View ret = rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis0 = System.currentTimeMillis();

        View ret = rootView.findViewById(R.id.close_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long currentTimeMillis0 = System.currentTimeMillis();

        ViewGroup ret = rootView.findViewById(R.id.fl_shake_group);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }

        return ret;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        long currentTimeMillis0 = System.currentTimeMillis();

        super.onVisibilityChanged(visible);
        // Shown whatever the value of visible, and only after the base class has processed the
        // change.
        ViewUtils2.show(marqueeView);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
    }

    @Override
    public void setupBannerAd() {
        long currentTimeMillis0 = System.currentTimeMillis();

        // Wraps the container returned by getBannerContainer in a new BannerViewModel each time
        // this runs.
        setViewModel(new BannerViewModel(getBannerContainer()));
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis0;
        if (currentTimeMillis1 > 1765423698865L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
    }

}
