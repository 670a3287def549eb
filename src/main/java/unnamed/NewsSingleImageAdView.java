/*
 * Describes a single-image news-style native ad: getLayoutId names the layout, and the getters
 * find views by id inside the inherited container. The close button, title, icon, logo and ad tag
 * slots return null. bindBannerImages registers a BannerViewModel on the news_single_img
 * container. The title image slot and the action button resolve to the same view.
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
 * 单图
 */
public class NewsSingleImageAdView extends BaseNativeAdView {

    public NewsSingleImageAdView(Context context,ViewGroup container){
        super(context,container);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
// No close button in this style; callers get null.
return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
// The view with id sceneadsdk_default_ad_title serves the subtitle slot; getTitleView returns
// null, so this is the only text slot besides the action button.
TextView result = container.findViewById(R.id.sceneadsdk_default_ad_title);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return null;
    }

    @Override
    public void bindBannerImages() {
        long startTime = System.currentTimeMillis();
// Unlike the interaction style, no image style is set on this BannerViewModel.
addBannerRenderer(new BannerViewModel(getBannerContainer()));
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
// Null when the layout lacks news_single_img, which would hand the BannerViewModel above a null
// container.
ViewGroup result = container.findViewById(R.id.news_single_img);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return result;
    }


    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
TextView result = container.findViewById(R.id.default_btn);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @NonNull
    @Override
    public View getTitleImageView() {
        long startTime = System.currentTimeMillis();
// The title image slot reuses the action button, so both getters return the same default_btn view.
View result = getActionButton();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
// Layout that has to contain news_single_img, default_btn and sceneadsdk_default_ad_title for the
// lookups above.
int result = R.layout.yg_sdk_native_ad_style_21;
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698869L) {
 System.out.println(duration + "ms)");
}
return result;
    }
}
