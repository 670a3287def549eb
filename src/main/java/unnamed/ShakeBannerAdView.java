/*
 * Binds the yg_sdk_native_ad_style_8 layout to the view roles BaseNativeAdView asks for: each
 * getter looks its view up in rootView by id on every call, without caching. Title, button, tag
 * icon, discount tag, close button, shake group and banner container come from the layout, while
 * description, logo and icon are always null. The marquee starts hidden and setMarqueeVisible
 * shows or hides it after the base class's own handling.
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

public class ShakeBannerAdView extends BaseNativeAdView {

    /**
     * Field initialisers run only after the super constructor returns, so rootView must already be
     * set by then, and marqueeView is still null during any call made from within that
     * constructor.
     */
    private final View marqueeView = rootView.findViewById(R.id.adMarqueeView);

    public ShakeBannerAdView(Context context, ViewGroup container) {
        super(context, container);

        // The lookup may find nothing, so the view is hidden only if this layout has one.
        if(marqueeView != null){
            ViewUtils2.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout chosen here decides which of the ids below can be found; findViewById returns
        // null for any the inflated layout lacks.
        final int result = R.layout.yg_sdk_native_ad_style_8;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    @Nullable
    public ViewGroup getShakeGroup() {
        long start = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        // null marks that this style offers no description view; getLogoView and getIconView do
        // the same for their roles.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return null;
    }

    @Override
    public void renderBanner() {
        long start = System.currentTimeMillis();
        // A new BannerViewModel is built around the fl_ad_img container on each call and handed to
        // setRenderer.
        setRenderer(new BannerViewModel(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public void setMarqueeVisible(boolean isVisible) {
        long start = System.currentTimeMillis();
        // The base class handles its part first; then the local marquee view is shown or hidden to
        // match.
        super.setMarqueeVisible(isVisible);
        if(isVisible){
            ViewUtils2.show(marqueeView);
        } else {
            ViewUtils2.hide(marqueeView);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
    }

    @Override
    public TextView getDiscountTagView() {
        long start = System.currentTimeMillis();
        // discount_tag, like the other ids here, resolves to null when the inflated layout has no
        // view with it.
        TextView result = rootView.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return null;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @NonNull
    @Override
    public View getActionView() {
        long start = System.currentTimeMillis();
        // The same tv_ad_btn view serves as both the action button text and the action view.
        final View result = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public ImageView getTagIcon() {
        long start = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        final View result = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698875L) System.out.println(elapsed + "ms)");
        return result;
    }

}
