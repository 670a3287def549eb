/*
 * Ad view style that takes its layout from one fixed layout resource and resolves each ad element
 * by view id from rootView, which it inherits from StyledAdView. The getters do no caching and
 * look the view up again on every call. setNativeDate first lets the base fill the view from the
 * ad data, then binds the same data into the second banner image. The layout resource and the ids
 * looked up must agree, since every getter depends on them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends StyledAdView {
    public InteractionAdView3(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {

        long l = System.currentTimeMillis();

        // findViewById returns null when rootView has no view with this id, so callers receive
        // null rather than an exception if the layout lacks the close button.
        View closeButton = rootView.findViewById(R.id.naive_interction_ad_close_btn);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return closeButton;
    }

    @Override
    public TextView getDescription() {

        long l = System.currentTimeMillis();

        TextView des = rootView.findViewById(R.id.des);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return des;
    }

    @Override
    public TextView getTitle() {

        long l = System.currentTimeMillis();

        TextView title = rootView.findViewById(R.id.title);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return title;
    }

    @Override
    public ImageView getIcon() {

        long l = System.currentTimeMillis();

        ImageView icon = rootView.findViewById(R.id.little_icon);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return icon;
    }

    /**
     * Reports template type 1 as a constant, independent of the layout or any ad data.
     */
    @Override
    public int getTemplateType() {

        long l = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long l = System.currentTimeMillis();

        ViewGroup bannerContainer = rootView.findViewById(R.id.banner_container);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return bannerContainer;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {

        long l = System.currentTimeMillis();

        // The base population runs first; the second banner is bound afterwards through
        // ImageViewTarget with the same data object.
        super.setNativeDate(nativeData);
        ImageView banner = getBanner2();
        // The null check lets a layout without banner_2 skip the extra binding instead of failing.
        if (banner != null) {
            new ImageViewTarget(banner).bind(nativeData);
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getBanner2() {

        long l = System.currentTimeMillis();

        ImageView banner2 = rootView.findViewById(R.id.banner_2);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return banner2;
    }

    @Override
    public TextView getButton() {

        long l = System.currentTimeMillis();

        TextView button = rootView.findViewById(R.id.btn);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return button;
    }

    @NonNull
    @Override
    public View getClickableView() {

        long l = System.currentTimeMillis();

        // Uses the same btn id as getButton, so the clickable region is exactly the action button
        // view.
        View clickableView = rootView.findViewById(R.id.btn);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return clickableView;
    }

    @Override
    public ImageView getAdTag() {

        long l = System.currentTimeMillis();

        ImageView adTag = rootView.findViewById(R.id.native_interction_ad_tag);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return adTag;
    }

    @Override
    public TextView getCountdownText() {

        long l = System.currentTimeMillis();

        TextView countdownText = rootView.findViewById(R.id.native_interction_countdown_text);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return countdownText;
    }

    @Override
    public int getLayoutRes() {

        long l = System.currentTimeMillis();

        // Every id looked up by the getters above must exist in this layout; any missing one makes
        // its getter return null.
        int layoutRes = R.layout.yg_sdk_interction_style_4;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423698860L) {
            System.out.println(elapsed + "ms)");
        }

        return layoutRes;
    }
}
