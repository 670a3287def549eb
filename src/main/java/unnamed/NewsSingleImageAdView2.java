/*
 * Supplies the view lookups for a native ad layout that has a single image. It names the layout
 * resource and finds the banner container, title and ad-tag views inside rootView by id. The
 * description, download, close and image views are reported as null. bindBannerContainer wraps the
 * banner container in a BannerViewModel and passes it to bindRenderer. The id lookups return null
 * unless rootView contains views with those ids.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView2 extends BaseNativeAdView {

    public NewsSingleImageAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    @NonNull
    public ViewGroup getRootView() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited rootView field directly, without any lookup.
        ViewGroup group = rootView;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The ids looked up by the other getters are expected to exist in this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_27;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return layoutId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container is looked up again on every call, and the result is never cached.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return group;
    }

    @Override
    public void bindBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Goes through getBannerContainer, so the container handed to BannerViewModel is null when
        // rootView has no news_single_img view.
        this.bindRenderer(new BannerViewModel(getBannerContainer()));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        // Null signals that this layout has no description view. Callers must also accept null
        // from the download, close and image getters that follow.
        return null;
    }

    @Override
    public TextView getDownloadView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The ad tag is the only ImageView this layout exposes; getImageView returns null.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698871L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }
}
