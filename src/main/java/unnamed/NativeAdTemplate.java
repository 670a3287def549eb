/*
 * Supplies the views and layout for one native ad style on Android. It asks the base class to use
 * the given context and root view, and then answers lookups against that root view. Only the icon
 * and container lookups return real views; every other view getter returns null. getLayoutId names
 * the layout resource for this style, and render adds no view binding of its own. Each method also
 * takes start and end timestamps around its work.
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
 * 原生广告模板
 */
public class NativeAdTemplate extends BaseNativeAdView{

    /**
     * The context and rootView go straight to the superclass, and the getters below read the
     * inherited rootView field, so it must not be null before getIconView or getContainer is
     * called.
     */
    public NativeAdTemplate(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getAdView() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        // The null return means this template offers no separate ad view, so callers must handle a
        // missing view.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        // No title view is provided, so any title text has nowhere to be shown through this
        // getter.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTimeGlobal = System.currentTimeMillis();
        // findViewById searches rootView and all its children for the icon id. It returns null if
        // no view in that tree carries the id, so the icon only appears when the inflated style
        // layout contains it.
        ImageView ct = rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        return ct;
    }

    @Override
    public void render() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        // No banner container is given, so banner content cannot be attached through this
        // template.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getCtaView() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getContainer() {
        long startTimeGlobal = System.currentTimeMillis();
        // The root view itself serves as the container, so the @NonNull promise holds only while
        // rootView was non-null at construction.
        ViewGroup vgVGroup = rootView;
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        return vgVGroup;
    }

    @Override
    public ImageView getCloseView() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        // Without a close view, closing has to be handled outside this template.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTimeGlobal = System.currentTimeMillis();
        // Picks the layout resource for this style, the layout in which the icon lookup above
        // expects to find its view.
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698870L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
