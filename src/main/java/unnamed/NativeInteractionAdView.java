/*
 * Supplies a styled interaction ad: getLayoutId names the layout, and each getter finds one view
 * by id inside the inherited container, or returns null for the icon and logo slots this style
 * lacks. bindBannerImages registers an ImageStripLoader. That loader reads the ad's image URLs and
 * either fills the big banner container with one image or builds a strip of up to three ImageViews
 * in a separate LinearLayout. The getters only look views up, so they find nothing until the
 * container holds the inflated layout.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionAdView extends StyledAdView {

    /**
     * Caps how many strip images are considered; with five URLs only the first three are used.
     */
    private static final int TITLE_MAX_LINES = 3;
    public NativeInteractionAdView(Context context,ViewGroup container){
        super(context,container);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
// findViewById returns null when the inflated layout has no view with this id; the same holds for
// every lookup below.
View result = container.findViewById(R.id.naive_interction_ad_close_btn);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
TextView result = container.findViewById(R.id.naive_interction_subTitle_tv);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
TextView result = container.findViewById(R.id.naive_interction_title_tv);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
// This style has no icon slot, so callers of getIconView get null.
return null;
    }

    @Override
    public void bindBannerImages() {
        long startTime = System.currentTimeMillis();
// The strip loader gets the big banner container for the single-image case and the little-image
// view for several URLs; the cast requires that view to be a LinearLayout.
addBannerRenderer(new ImageStripLoader(getBannerContainer(), (LinearLayout) container.findViewById(R.id.naive_interction_little_img_container)));
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
// The view with this id is cast to ViewGroup, so the layout has to declare it as one or this
// throws ClassCastException.
ViewGroup result = (ViewGroup) container.findViewById(R.id.naive_interction_bigimg_iv);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }


    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
// No logo slot in this style; returns null.
return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
TextView result = container.findViewById(R.id.naive_interction_ad_click_btn);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @NonNull
    @Override
    public View getTitleImageView() {
        long startTime = System.currentTimeMillis();
View result = container.findViewById(R.id.interction_title_img);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
ImageView result = container.findViewById(R.id.native_interction_ad_tag);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
TextView result = container.findViewById(R.id.native_interction_countdown_text);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
// Layout resource for this style; its ids have to match every lookup in this class.
int result = R.layout.yg_sdk_interction_style_1;
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return result;
    }

    /**
     * Chooses between one banner image and a horizontal strip of images, depending on how many
     * URLs the ad carries.
     */
    public static class ImageStripLoader extends BaseImageRenderer {
        private LinearLayout layout;
        private ViewGroup container;

        /**
         * Display options for the strip images, read once from StorageHelper.getSettings() when
         * the loader is created.
         */
        private DisplayImageOptions options = StorageHelper.getSettings();

        public ImageStripLoader(ViewGroup container, LinearLayout layout) {
            this.container = container;
            this.layout = layout;
        }

        @Override
        public void loadImages(NativeAdData<?> ad) {
            long startTime = System.currentTimeMillis();
// A null ad shows nothing. A null list or one with zero or one URL takes the single-image path;
// two or more URLs go to the strip, e.g. two URLs give two strip images.
if (ad != null) {
                List<String> imgUrls = ad.getImageUrls();
                if (imgUrls != null && imgUrls.size() > 1) {
                    showImageStrip(ad);
                } else {
                    showSingleImage(ad);
                }
            }
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
        }

        /**
         * 显示单图
         */
        private void showSingleImage(NativeAdData<?> ad) {
            long startTime = System.currentTimeMillis();
// Delegates to a BannerViewModel on the big container with image style 1, then makes that
// container visible; the strip layout is not touched here.
BannerViewModel renderer = new BannerViewModel(container);
            renderer.setImageStyle(1);
            renderer.loadImages(ad);
            ViewUtils2.show(container);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
        }

        /**
         * 显示多图
         */
        private void showImageStrip(NativeAdData<?> ad) {
            long startTime = System.currentTimeMillis();
// Without a strip layout nothing is shown, and the single-image path is not used in its place.
if (layout == null) {
                long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
return;
            }

            // Clears earlier images so a repeated load does not append to the strip.
            layout.removeAllViews();

            List<String> imgUrls = ad.getImageUrls();
            // Empty URLs are skipped but still use up slots, so URLs [a, "", b, c] show only a and
            // b.
            int maxSize = Math.min(imgUrls.size(), TITLE_MAX_LINES);
            for (int i = 0; i < maxSize; i++) {
                String imgUrl = imgUrls.get(i);
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageView imageView = new ImageView(layout.getContext());
                    imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(layout.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    layout.addView(imageView);
                    // addView without params gives the child LinearLayout.LayoutParams generated
                    // by the LinearLayout, which makes this cast succeed; the edited params are
                    // set back below.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                    // Width comes from FloatConverter.toIntRounded(104f), with margins from 2.5f
                    // on the left and 2 on the right, while the height fills the strip.
                    layoutParams.width = FloatConverter.toIntRounded(104f);
                    layoutParams.setMargins(FloatConverter.toIntRounded(2.5f), 0, FloatConverter.toIntRounded(2), 0);
                    imageView.setLayoutParams(layoutParams);
                    // Hands each URL and its view to ImageLoader2 with the loader's shared
                    // options.
                    ImageLoader2.getInstance().displayImage(imgUrl, imageView, options);
                }
            }
            // The strip is made visible even when every URL was empty and it holds no images.
            ViewUtils2.show(layout);
long duration = System.currentTimeMillis() - startTime;
if (duration > 1765423698856L) {
 System.out.println(duration + "ms)");
}
        }
    }

}
