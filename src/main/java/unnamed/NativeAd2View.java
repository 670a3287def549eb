/*
 * Supplies a native ad layout and its child views to BaseNativeAdView. Each getter looks up its
 * view by id in rootView, or returns null for a slot this layout does not have. The call-to-action
 * view is the action button itself. bindBannerContainer wraps the banner container in a
 * BannerViewModel and passes it to setBannerRender. Every method body sits in a try/finally that
 * times its own run.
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
 * 原生样式
 */
public class NativeAd2View extends BaseNativeAdView {

    public NativeAd2View(Context context, ViewGroup parent) {
        super(context, parent);
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    /**
     * The layout resource whose view ids the getters below look up in rootView.
     */
    @Override public int getLayoutId() { long nowts = System.currentTimeMillis();
        try { return R.layout.yg_sdk_native_ad_style_2; } finally {
            // Runs after the return value is computed. cost is the try block's wall-clock time in
            // milliseconds and is printed only above the fixed threshold. Every method in this
            // class uses the same pattern.
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698854L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * Each getter searches rootView again on every call and caches nothing, so rootView must be
     * set before any getter runs.
     */
    @Override public ViewGroup getBannerContainer() { long nowts = System.currentTimeMillis();
        try { return rootView.findViewById(R.id.advanced_view_container); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698854L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * This layout has no icon view, so the getter returns null.
     */
    @Override public ImageView getIconView() { long nowts = System.currentTimeMillis();
        try { return null; } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    @Override public TextView getTitleView() { long nowts = System.currentTimeMillis();
        try { return rootView.findViewById(R.id.sceneadsdk_default_ad_title); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * The description view and the logo view are both absent from this layout, so both getters
     * return null.
     */
    @Override public TextView getDescriptionView() { long nowts = System.currentTimeMillis();
        try { return null; } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    @Override public TextView getActionButton() { long nowts = System.currentTimeMillis();
        try { return rootView.findViewById(R.id.default_btn); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * Returns getActionButton's view, so the CTA and the action button are one view, found by the
     * default_btn id.
     */
    @NonNull @Override public View getCtaView() { long nowts = System.currentTimeMillis();
        try { return getActionButton(); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    @Override public ImageView getLogoView() { long nowts = System.currentTimeMillis();
        try { return null; } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    @Override public ImageView getAdTagView() { long nowts = System.currentTimeMillis();
        try { return rootView.findViewById(R.id.ad_tag); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698853L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    @Override public View getCloseButton() { long nowts = System.currentTimeMillis();
        try { return rootView.findViewById(R.id.close_btn); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698854L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * Reads the banner container at call time, wraps it in a new BannerViewModel and hands that to
     * setBannerRender.
     */
    @Override public void bindBannerContainer() { long nowts = System.currentTimeMillis();
        try { setBannerRender(new BannerViewModel(getBannerContainer())); } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423698854L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }
}
