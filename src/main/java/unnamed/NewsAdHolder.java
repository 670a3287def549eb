/*
 * Supplies a news-style native ad to BaseNativeAdView, mapping each ad part to a view found by id
 * in itemView and naming yg_sdk_native_ad_style_12 as its layout. The description comes from the
 * news_title view and the title from news_info. The close button, main image and ad tag are
 * reported as null. The tv_btn button doubles as the action view, and the banner goes into the
 * news_single_img container. Each method carries the same threshold-guarded elapsed-time print.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdHolder extends BaseNativeAdView {

    public NewsAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long _start = System.currentTimeMillis();

        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        // This style has no close button: null is returned without any lookup.
        return null;
    }

    @Override
    public TextView getDescView() {
        long _start = System.currentTimeMillis();
        // Description text goes to the view with id news_title, while getTitleView below uses
        // news_info.
        TextView result = itemView.findViewById(R.id.news_title);
        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return result;
    }

    @Override
    public TextView getTitleView() {
        long _start = System.currentTimeMillis();
        TextView result = itemView.findViewById(R.id.news_info);
        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return result;
    }

    @Override
    public void addBanner() {
        long _start = System.currentTimeMillis();
        // Unlike the card holder, the model is built with a second argument of true alongside the
        // container.
        bindBannerModel(new BannerViewModel(getBannerContainer(), true));
        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _start = System.currentTimeMillis();
        // The cast is checked at run time, so a news_single_img view that is not a ViewGroup
        // throws ClassCastException here.
        ViewGroup result = (ViewGroup) itemView.findViewById(R.id.news_single_img);
        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return result;
    }

    @Override
    public ImageView getImageView() {
        long _start = System.currentTimeMillis();

        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return null;
    }

    @Override
    public TextView getButton() {
        long _start = System.currentTimeMillis();
        TextView result = itemView.findViewById(R.id.tv_btn);
        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return result;
    }

    @NonNull
    @Override
    public View getActionView() {
        long _start = System.currentTimeMillis();
        // The action view is the tv_btn TextView returned by getButton.
        TextView result = getButton();
        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long _start = System.currentTimeMillis();

        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return null;
    }

    @Override
    public int getLayoutId() {
        long _start = System.currentTimeMillis();

        long _end = System.currentTimeMillis();
        if ((_end - _start) > 1765423698866L) System.out.println((_end - _start) + "ms)");
        return R.layout.yg_sdk_native_ad_style_12;
    }
}
