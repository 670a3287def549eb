/*
 * Supplies the views of one fixed native-ad layout to the base view class. The layout id is
 * returned for inflation, and each getter either looks up a child of the inherited rootView by
 * resource id or returns null when this style has no such view. bindBannerContainer wraps the
 * advanced container in a BannerViewModel and hands it to bindViewModel. Every method runs its
 * body inside try/finally, measures wall-clock milliseconds and prints the elapsed time when it
 * exceeds a fixed constant.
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

// Each accessor logs its duration past a fixed threshold.
public class BannerAdBinder extends BaseNativeAdView {

    public BannerAdBinder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        // The timing sits in finally, so it runs after the return value is computed and also when
        // the body throws; every method below repeats the same pattern.
        long startTime = System.currentTimeMillis();
        try {
            return R.layout.yg_sdk_native_ad_style_17;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @NonNull
    @Override
    public ViewGroup getRootView() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the inherited field as is; the getters below search inside it, so it must be
            // set before any of them runs.
            return rootView;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        try {
            // Each call repeats the findViewById search and nothing is cached; a tree without this
            // id yields null.
            return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.ad_subtitle);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeGroup() {
        long startTime = System.currentTimeMillis();
        try {
            // May return null, because findViewById gives null when the inflated tree has no view
            // with this id.
            return rootView.findViewById(R.id.fl_shake_group);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698868L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.ad_tag);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        try {
            // This layout offers no close, icon, image or button view, so these four getters
            // return null and callers have to handle a null view.
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698868L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698867L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        try {
            // The container found here is the same one that bindBannerContainer wraps.
            return rootView.findViewById(R.id.advanced_view_container);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698868L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public void bindBannerContainer() {
        long startTime = System.currentTimeMillis();
        try {
            // Looks up the container again through getBannerContainer and wraps it in a new
            // BannerViewModel on every call; rootView must already hold the inflated layout.
            bindViewModel(new BannerViewModel(getBannerContainer()));
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698868L) {
                System.out.println(cost + "ms)");
            }
        }
    }
}
