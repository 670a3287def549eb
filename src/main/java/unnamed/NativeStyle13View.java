/*
 * Supplies BaseNativeAdView for a style with a title and a single image. Only the title and the
 * banner container come from the layout. The close, subtitle, button, ad-tag and empty-image
 * getters all return null, so this style has none of those controls. bindBanner installs a
 * BannerViewModel over the banner container, and that container is also the click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle13View extends BaseNativeAdView {
    public NativeStyle13View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // No close control in this style, so callers get null.
        View result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        // There is no subtitle view in this layout.
        TextView result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title is read from the news_title id, not the plain title id used by other styles.
        TextView textView = (TextView) container.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return textView;
    }

    @Override
    public void bindBanner() {
        long start = System.currentTimeMillis();
        // The container is looked up at bind time; if news_single_img is missing, the
        // BannerViewModel is given null.
        setRenderer(new BannerViewModel(getBannerContainer()));
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The cast requires news_single_img to be a ViewGroup so that banner content can be placed
        // inside it.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getEmptyImageView() {
        long start = System.currentTimeMillis();
        ImageView result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        // There is no button here, which is why getClickView uses the banner container instead.
        TextView result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The whole image area receives clicks; @NonNull holds only while the layout has a
        // news_single_img view.
        View bannerContainer = getBannerContainer();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // This layout must provide both news_title and news_single_img for the getters above.
        int result = R.layout.yg_sdk_native_ad_style_13;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // This style shows no ad-tag image.
        ImageView result = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698866L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }
} // class NativeStyle13View
