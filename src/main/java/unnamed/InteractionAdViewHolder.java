/*
 * Supplies the views and layout of one ad style to StyledAdView by looking up children of itemView
 * by resource id. The description, logo and secondary text getters return null, so code using
 * those slots must accept their absence. The button getter reuses the default button, and the
 * banner container also feeds the corner setup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdViewHolder extends StyledAdView {

    public InteractionAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long j = System.currentTimeMillis();
        // findViewById gives null when no child has this id, and the callers receive that null
        // unchanged.
        View view = itemView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return  view;
    }

    @Override
    public TextView getNewsInfoView() {
        long j = System.currentTimeMillis();
        View view = itemView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        // The cast throws ClassCastException if the view with this id is not a TextView, and the
        // same holds for the other typed lookups.
        return (TextView) view;
    }

    @Override
    public TextView getNewsTitleView() {
        long j = System.currentTimeMillis();
        View view = itemView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return (TextView) view;
    }

    @Override
    public int getLayoutId() {
        long j = System.currentTimeMillis();
        // Only the resource id is returned; nothing is inflated here.
        int i = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return i;
    }

    @Override
    public ImageView getAdIconView() {
        long j = System.currentTimeMillis();
        View view = itemView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return (ImageView) view;
    }

    @Override
    public void initBannerCorners() {
        long j = System.currentTimeMillis();
        // One pixel size taken from the dimension resource fills the first two corner arguments,
        // and the last two are 0, so only two corners get this radius.
        int corners = itemView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // This calls getBannerContainer, so itemView must already contain news_single_img or the
        // model gets a null container.
        BannerViewModel bannerViewModel = new BannerViewModel(getBannerContainer(), corners, corners, 0, 0);
        bannerViewModel.setImageStyle(1);
        // The configured model is handed to the base class, replacing any model set earlier.
        setBannerViewModel(bannerViewModel);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long j = System.currentTimeMillis();
        View view = itemView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return (ViewGroup) view;
    }

    @Override
    public TextView getDescriptionView() {
        long j = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        // This style has no description view.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long j = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        // No logo view exists in this style.
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        long j = System.currentTimeMillis();
        View view = itemView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return (TextView) view;
    }

    @NonNull
    @Override
    public TextView getButtonView() {
        long j = System.currentTimeMillis();
        // Delegates to getDefaultButton, so both getters return the same view. The NonNull mark
        // holds only if default_btn exists.
        TextView view = getDefaultButton();
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long j = System.currentTimeMillis();
        View view = itemView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        return (ImageView) view;
    }

    @Override
    public TextView getSecondaryTextView() {
        long j = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1765423698859L) System.out.println(elapsed + "ms)");
        // No secondary text view in this style either.
        return null;
    }
}
