/*
 * Supplies a news-style layout to BaseNativeAdView, with each getter looking its view up by id in
 * rootView. The banner slot is a single-image container, and the info text doubles as the click
 * target. Icon and subtitle getters return null. showBanner binds a BannerViewModel built around
 * the banner container.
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
 * 新闻类型
 */
public class NewsAdView extends BaseNativeAdView {
    public NewsAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }


    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Looked up on each call; a missing id yields null.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView view = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();

        TextView view = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }



    @Override
    public void showBanner() {

        long startTime = System.currentTimeMillis();
        // Builds the banner model from getBannerContainer, so the banner goes into the
        // news_single_img view.
        bindBanner(new BannerViewModel(this.getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }

    }



    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        // The banner area for this layout is the single-image view, typed as ViewGroup by the
        // generic findViewById.
        ViewGroup view = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // No icon view is supplied for this layout, and the subtitle getter does the same.
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {

        long startTime = System.currentTimeMillis();

        TextView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {

        long startTime = System.currentTimeMillis();

        // Clicks are taken on the info text by reusing getInfoView, not on a separate button.
        TextView view = this.getInfoView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();

        // Fixed layout resource id returned for this news style.
        int layoutResId = R.layout.yg_sdk_native_ad_style_3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698873L){
            System.out.println(elapsed +"ms)");
        }
        return layoutResId;
    }
}
