/*
 * Binds a BaseNativeAdView to the layout id yg_sdk_native_ad_style_25. Each getter looks up its
 * view by id inside adLayout, a field of the superclass, so results depend on what adLayout holds
 * at call time, and findViewById gives null for an id absent from it. The description, logo and
 * subtitle getters always return null, and applyCornerRadius builds its image renderer from
 * getBannerContainer, so that container must be present before it runs.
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
 * @Description 单图信息流
 */
public class SingleImageNewsAdView extends BaseNativeAdView {

    public SingleImageNewsAdView(Context mContext, ViewGroup adParent) {
        super(mContext, adParent);
    }

    @Override
    public View getCloseButton() {
        final long currentTimeMillis = System.currentTimeMillis();

        // Looked up on every call rather than cached; returned as a plain View, so the view with
        // id iv_btn may be any widget type.
        View view = this.adLayout.findViewById(R.id.iv_btn);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        final long currentTimeMillis = System.currentTimeMillis();

        // The cast throws ClassCastException if the view with id news_title in adLayout is not a
        // TextView.
        TextView view = (TextView) this.adLayout.findViewById(R.id.news_title);

        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }

        return view;
    }

    @Override
    public TextView getDescriptionView() {
        final long currentTimeMillis = System.currentTimeMillis();

        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        // Returning null means this view supplies no description view to the base class.
        return null;
    }

    @Override
    public void applyCornerRadius() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The radius is read through getDimensionPixelSize, which rounds the dimension to whole
        // pixels, and is paired with the banner container in a BannerViewModel handed to
        // setImageRenderer.
        setImageRenderer(new BannerViewModel(getBannerContainer(),
                this.adLayout.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long currentTimeMillis = System.currentTimeMillis();

        // The banner image container; applyCornerRadius depends on this lookup, and the cast
        // requires news_single_img to be a ViewGroup.
        ViewGroup bannerContainer = (ViewGroup) this.adLayout.findViewById(R.id.news_single_img);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getLogoView() {
        final long currentTimeMillis = System.currentTimeMillis();

        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        final long currentTimeMillis = System.currentTimeMillis();

        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public ViewGroup getRootView() {
        final long currentTimeMillis = System.currentTimeMillis();

        // Returns adLayout itself with no lookup; the @NonNull promise holds only if adLayout is
        // set before this is called.
        ViewGroup layout = this.adLayout;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return layout;

    }

    @Override
    public ImageView getAdTagView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Cast to ImageView, so the view with id ad_tag in adLayout must be an ImageView.
        ImageView imageView = (ImageView) this.adLayout.findViewById(R.id.ad_tag);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {

        final long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_25;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698871L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }
}
