/*
 * Binds the slots of StyledAdView to views in the yg_sdk_interction_style_6 layout by looking each
 * id up under rootView, and returns null for the empty icon and ad tag slots. setNativeDate lets
 * the superclass bind the ad first, then fills a second icon, title and description from the same
 * ad's data. Every method is wrapped in the same timing code, which does not change the returned
 * value.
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
public class InteractionStyle6Holder extends StyledAdView {

    public InteractionStyle6Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        // Timing uses System.currentTimeMillis, so a call shorter than a millisecond measures 0.
        // When the elapsed time is above the constant, an elapsed time of 3 prints as "3ms)".
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // findViewById searches rootView's hierarchy and returns null when no view has the id, so
        // each getter here can return null.
        View view = rootView.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void prepareAdView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public void setNativeDate(NativeAdData<?> obj) {
        long start = System.currentTimeMillis();
        // The superclass runs first, even when obj is null; the secondary views are filled only
        // for a non-null ad.
        super.setNativeDate(obj);
        if (obj != null) {
            // The icon URL is loaded into the small icon view with settings from StorageHelper.
            // The casts assume title_2 and sub_title_2 are TextViews; otherwise a
            // ClassCastException is thrown.
            ImageLoader2.getInstance().loadImage(obj.getIconUrl(), (ImageView) rootView.findViewById(R.id.iv_app_icon_small), StorageHelper.getSettings());
            ((TextView) rootView.findViewById(R.id.title_2)).setText(obj.getTitle());
            ((TextView) rootView.findViewById(R.id.sub_title_2)).setText(obj.getDescription());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getEmptyIcon() {
        // Always returns null after the timing code.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View getActionContainer() {
        long start = System.currentTimeMillis();
        // Looked up by its own id, bottom_container, rather than derived from getActionButton.
        View view = rootView.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getCountDownCloseView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698863L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }
}
