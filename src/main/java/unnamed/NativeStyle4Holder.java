/*
 * Supplies the views of a native ad layout with a row of several small images to BaseNativeAdView.
 * Title, subtitle and close button are looked up by id in rootView, and the whole rootView serves
 * as the click target. setNativeDate adds image binding on top of the base binding, filling the
 * container's image children from the ad's URL list. Banner, main image, bottom button and ad tag
 * slots are all null here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeStyle4Holder extends BaseNativeAdView {
    public NativeStyle4Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }


    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }




    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long start = System.currentTimeMillis();
        super.setNativeDate(data);
        LinearLayout mGlImageContainer = rootView.findViewById(R.id.multiple_img_container);

        // A layout without the container skips image binding rather than failing.
        if(mGlImageContainer != null) {
            bindImages(mGlImageContainer, data.getImageUrlList());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * Shows each image child whose index has a URL and loads that URL into it. For example, with 3
     * child views and 2 URLs, children 0 and 1 load images and child 2 becomes INVISIBLE. URLs
     * beyond the child count are ignored.
     */
    private void bindImages(LinearLayout image, List<String> list) {
        long start = System.currentTimeMillis();
        if (list != null && !list.isEmpty()) {
            // The child count, not the list size, bounds the loop, so a longer list cannot index
            // past the container.
            int num = image.getChildCount();
            for (int i = 0; i < num; i++) {
                // Every child of the container must be an ImageView, or this cast throws
                // ClassCastException.
                ImageView imageView = (ImageView) image.getChildAt(i);
                if (i < list.size()) {

                    ViewUtils2.show(imageView);
                    ImageLoader2.getInstance().displayImage(list.get(i), imageView, StorageHelper.getSettings());
                } else {

                    // INVISIBLE rather than GONE keeps the slot's space, so the remaining images
                    // stay in their positions.
                    imageView.setVisibility(View.INVISIBLE);
                }
            }

            ViewUtils2.show(image);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698874L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        // A null or empty list hides the whole row instead of showing blank image slots.
        ViewUtils2.hide(image);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
    }
    @Override
    public ImageView getMainImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        // Always null: images are shown through the multi-image row, not a single main image.
        return null;
    }

    @Override
    public TextView getBottomButton() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        // Always null: this layout has no call-to-action button.
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        // The entire ad view is the click target, not one child.
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        // Always null: this layout shows no ad tag image.
        return null;
    }


    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_4;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698874L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
