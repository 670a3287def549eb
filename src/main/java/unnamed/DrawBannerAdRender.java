/*
 * Supplies a native ad view built from one layout, handing its base class each child view it needs
 * by id. Media and cover views come back null, so only the title, description, icon, tag, click
 * area and action button are taken from the layout. renderAd wraps the ad container in a
 * BannerViewModel with a fixed image style and binds it. The action button is restyled on each
 * lookup from two fields that the setters change: the gradient colors for its background and its
 * text color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class DrawBannerAdRender extends BaseNativeAdView {

    private int textColor = Color.parseColor(StringDecoder.decode(""));
    // 按钮渐变颜色
    private int[] gradientColors = {0xfff5454d, 0xffc835f4};

    public DrawBannerAdRender(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.ad_title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_video_draw_style_layout;
    }

    @Override
    public void renderAd() {
        // 这个方法里面配置图片填充的模式
        BannerViewModel bannerViewModel = new BannerViewModel(getBannerContainer());
        bannerViewModel.setImageStyle(getImageStyle());
        bindViewModel(bannerViewModel);
    }

    /**
     * 设置渐变色
     */
    public void setGradientColors(int[] gradientColors) {
        // Two or more colors are kept as given. A single color is doubled, so the gradient is one
        // flat color. Null or an empty array leaves the current colors in place.
        if(gradientColors != null && gradientColors.length > 1){
            this.gradientColors = gradientColors;
        }else if(gradientColors != null && gradientColors.length == 1){
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.ad_view_container);
    }

    @ImageStyle
    public int getImageStyle() {
        return 2;
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    /**
     * 设置文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public TextView getActionButton() {
        TextView actionButtonView = rootView.findViewById(R.id.ad_btn);
        // A new rounded drawable running bottom-left to top-right is built on each lookup, so
        // colors set after an earlier lookup show up at the next one.
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            gradientDrawable.setCornerRadius(FloatConverter.toIntRounded(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            actionButtonView.setBackground(gradientDrawable);
        }
        // A text color of zero is treated as unset and leaves the layout's own color on the
        // button.
        if(textColor != 0){
            actionButtonView.setTextColor(textColor);
        }
        return actionButtonView;
    }

    @NonNull
    @Override
    public View getClickView() {
        return rootView.findViewById(R.id.click_view);
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

}
