/*
 * Supplies the views of a native ad style by looking each one up by id in rootView.
 * getDescriptionView, getIconView and getLogoView return null because this style provides none of
 * them. The constructor sets up an optional marquee view with a style id, adds fixed colors for
 * styles 2 and 3, and then hides it. onVisibilityChanged shows the marquee again after the base
 * class handles the change. setupBanner wraps the banner container in a BannerViewModel and
 * registers it as the banner renderer.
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

/**
 * 原生广告样式视图
 */
public class NativeStyleAdView extends BaseNativeAdView {

    /**
     * 跑马灯
     */
    private final View marqueeView;

    /**
     * 构造
     *
     * @param context   view绑定的上下文
     * @param viewGroup view父布局
     * @param styleId   跑马灯样式
     */
    public NativeStyleAdView(Context context, ViewGroup viewGroup, int styleId) {
        // rootView is read right after super, so the superclass constructor must have set it for
        // these lookups to work.
        super(context, viewGroup);
        //跑马灯
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The marquee is optional: when no adMarqueeView is found, the field stays null and no
        // style or color is applied.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(styleId);
            // Style 2 passes one color value twice to setColors, and style 3 passes two
            // three-color arrays to setMultiColors. Any other id gets only setAdMarqueeViewStyle.
            if (styleId == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (styleId == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41}, new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // Hidden at construction and shown again in onVisibilityChanged, so the marquee
            // appears only once the ad view reports a visibility change.
            ViewUtils2.hide(marqueeView);
        }
    }

    /**
     * 关闭按钮
     *
     * @return 关闭按钮
     */
    @Override
    @Nullable
    public View getCloseButton() {
        final long begin = System.currentTimeMillis();
        // May be null when no close_btn is found, which the @Nullable contract allows.
        final View closeButton = rootView.findViewById(R.id.close_btn);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return closeButton;
    }

    /**
     * 标题控件
     *
     * @return 标题控件
     */
    @Override
    public TextView getTitleView() {
        final long begin = System.currentTimeMillis();
        final TextView titleView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return titleView;
    }

    /**
     * 摇一摇区域
     *
     * @return 摇一摇区域
     */
    @Override
    @Nullable
    public ViewGroup getShakeGroup() {
        final long begin = System.currentTimeMillis();
        // Null when fl_shake_group is not found in rootView.
        final ViewGroup shakeGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return shakeGroup;
    }

    /**
     * 详情
     *
     * @return 详情
     */
    @Override
    @Nullable
    public TextView getDescriptionView() {
        final long begin = System.currentTimeMillis();
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        // Callers must handle null here, because this style never supplies a description view.
        return null;
    }

    /**
     * 图标
     *
     * @return 图标
     */
    @Override
    @Nullable
    public ImageView getIconView() {
        final long begin = System.currentTimeMillis();
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return null;
    }

    /**
     * 设置横幅图片渲染
     */
    @Override
    public void setupBanner() {
        final long begin = System.currentTimeMillis();
        // Finds the container again through getBannerContainer and hands the new renderer to the
        // base class through setBannerRenderer.
        final BannerViewModel bannerRenderer = new BannerViewModel(getBannerContainer());
        setBannerRenderer(bannerRenderer);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 横幅图片容器
     *
     * @return 横幅图片容器
     */
    @Override
    public ViewGroup getBannerContainer() {
        final long begin = System.currentTimeMillis();
        // fl_ad_img is the container that setupBanner renders into.
        final ViewGroup bannerContainer = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return bannerContainer;
    }

    /**
     * 广告视图可见
     *
     * @param visible 是否可见
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        final long begin = System.currentTimeMillis();
        super.onVisibilityChanged(visible);
        // Shows the marquee on every call, whatever the visible flag is, after the base class has
        // handled the change.
        ViewUtils2.show(marqueeView);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 广告logo
     *
     * @return 广告logo
     */
    @Override
    @Nullable
    public ImageView getLogoView() {
        final long begin = System.currentTimeMillis();
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return null;
    }

    /**
     * 广告按钮
     *
     * @return 广告按钮
     */
    @Override
    public TextView getActionButton() {
        final long begin = System.currentTimeMillis();
        // getActionContainer looks up this same tv_ad_btn view, so the button also serves as the
        // action container.
        final TextView actionBtn = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return actionBtn;
    }

    /**
     * 广告按钮
     *
     * @return 广告按钮
     */
    @NonNull
    @Override
    public View getActionContainer() {
        final long begin = System.currentTimeMillis();
        final View actionBtn = rootView.findViewById(R.id.tv_ad_btn);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return actionBtn;
    }

    /**
     * 标签图标
     *
     * @return 标签图标
     */
    @Override
    public ImageView getTagView() {
        final long begin = System.currentTimeMillis();
        // Found by iv_tag and cast to ImageView, so the view with that id must be an ImageView.
        final ImageView tagView = (ImageView) rootView.findViewById(R.id.iv_tag);
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return tagView;
    }

    /**
     * 获取广告布局的ID
     *
     * @return 广告布局的ID
     */
    @Override
    public int getLayoutId() {
        final long begin = System.currentTimeMillis();
        // Returns the layout resource for this style. The lookups above expect ids such as
        // tv_ad_title, fl_ad_img and tv_ad_btn to be found in rootView.
        final int yg_sdk_native_ad_style_10 = R.layout.yg_sdk_native_ad_style_10;
        final long time = System.currentTimeMillis() - begin;
        if (time > 1765423698865L) {
            System.out.println(time + "ms)");
        }
        return yg_sdk_native_ad_style_10;
    }
}
