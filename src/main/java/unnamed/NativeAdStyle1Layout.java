/*
 * Maps the parts of a native ad template onto views of the style-1 layout for the BaseNativeAdView
 * base. getLayoutId() names the layout, and each getter looks its view up in rootView by id on
 * every call, so nothing is cached and rootView must already be set when they run. getActionView()
 * reuses the default button, getImageView() supplies no view, and bindBannerContainer() wraps the
 * banner container in a new BannerViewModel. Like the other methods, each getter times itself and
 * prints the elapsed milliseconds only above a fixed threshold.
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

public class NativeAdStyle1Layout extends BaseNativeAdView {

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The getters below look their ids up in the tree built from this layout; findViewById
        // returns null for any id it lacks.
        int layoutId = R.layout.yg_sdk_native_ad_style_1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    /**
     * All setup is left to the base constructor.
     */
    public NativeAdStyle1Layout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseBtn() {
        long start = System.currentTimeMillis();
        // Looks up again on every call; if the tree has no close_btn the result is null.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // Returns null without any lookup, so code using this layout has to cope with having no
        // image view.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Also read by bindBannerContainer(), which wraps whatever this returns.
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        // The explicit type argument makes the same lookup as the other getters.
        TextView view = rootView.<TextView>findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDiscountTag() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * Nullable because findViewById yields null when the tree has no fl_shake_group.
     */
    @Nullable
    @Override
    public ViewGroup getShakeGroup() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public void bindBannerContainer() {
        long start = System.currentTimeMillis();
        // Each call builds a new model around a fresh container lookup; a null container is passed
        // on as is.
        setBannerViewModel(new BannerViewModel(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Declared non-null but returns the default_btn lookup, so the layout has to contain that id.
     */
    @NonNull
    @Override
    public View getActionView() {
        long start = System.currentTimeMillis();
        TextView view = getDefaultButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698864L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

}
