/*
 * Supplies the views for a native ad item in a video home list. It looks each one up by id inside
 * the container passed to the constructor and names its layout through getLayoutId. Only the close
 * button, title and banner container are found by id; the subtitle, icon, logo, description and
 * badge getters return null. Every method wraps its work in a timing check that prints the elapsed
 * milliseconds if they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoHomeListAdView extends BaseNativeAdView {

    /**
     * Passes the container to the base class; every lookup below searches it and yields whatever
     * findViewById finds, which is null for an id the container lacks.
     */
    public VideoHomeListAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        // Measures the lookup in wall-clock milliseconds; the printout happens only when the
        // difference exceeds the fixed threshold.
        long beginTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long beginTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long beginTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.title);
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long beginTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public void attachBanner() {
        long beginTime = System.currentTimeMillis();
        // Builds a new BannerViewModel around the image container on each call and hands it to the
        // base class through setBanner. The model receives null if the container has no view with
        // that id.
        setBanner(new BannerViewModel(getBannerContainer()));
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long beginTime = System.currentTimeMillis();
        ViewGroup viewGroup = container.findViewById(R.id.image_container);
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getLogoView() {
        long beginTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long beginTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public ViewGroup getRootView() {
        long beginTime = System.currentTimeMillis();
        // Returns the container given at construction, not a child of it.
        ViewGroup view = container;
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getBadgeView() {
        long beginTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long beginTime = System.currentTimeMillis();
        // Names the layout resource whose ids the lookups above search for.
        int i = R.layout.yg_sdk_video_home_list_ad_item;
        long costTime = System.currentTimeMillis() - beginTime;
        if  (costTime > 1765423698876L) {
            System.out.println(costTime + "ms)");
        }
        return i;
    }
}
