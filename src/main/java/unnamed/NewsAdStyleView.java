/*
 * Gives the native ad base view the child views of a news-style layout. Most getters look a view
 * up by id in rootView, and the subtitle, logo, detail and icon getters return null. bindBanner
 * wraps the banner container in a BannerViewModel and installs it as the renderer, and getLayoutId
 * names the layout resource that must contain each of those ids. Every method times its body with
 * currentTimeMillis and prints the elapsed milliseconds only when they exceed a very large
 * constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdStyleView extends BaseNativeAdView {

    public NewsAdStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long t1 = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long t2 = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this constant; otherwise the timing has
        // no visible effect.
        if (t2 - t1 > 1765423698866L){ System.out.println((t2-t1) + "ms)"); }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long t3 = System.currentTimeMillis();
        long t4 = System.currentTimeMillis();
        if (t4 - t3 > 1765423698866L){ System.out.println((t4-t3) + "ms)"); }
        // Returning null means this layout offers the base class no subtitle view.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long t5 = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.news_title);
        long t6 = System.currentTimeMillis();
        if (t6 - t5 > 1765423698866L){ System.out.println((t6-t5) + "ms)"); }
        return result;
    }

    @Override
    public void bindBanner() {
        long t7 = System.currentTimeMillis();
        // Calls getBannerContainer, so rootView must already hold the inflated layout, with
        // news_single_img present, before bindBanner runs.
        setRenderer(new BannerViewModel(getBannerContainer()));
        long t8 = System.currentTimeMillis();
        if (t8 - t7 > 1765423698866L){ System.out.println((t8-t7) + "ms)"); }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t9 = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.news_single_img);
        long t10 = System.currentTimeMillis();
        if (t10 - t9 > 1765423698866L){ System.out.println((t10-t9) + "ms)"); }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long t11 = System.currentTimeMillis();
        long t12 = System.currentTimeMillis();
        if (t12 - t11 > 1765423698866L){ System.out.println((t12-t11) + "ms)"); }
        // No logo view is supplied for this style.
        return null;
    }

    @Override
    public TextView getDetailView() {
        long t13 = System.currentTimeMillis();
        long t14 = System.currentTimeMillis();
        if (t14 - t13 > 1765423698866L){ System.out.println((t14-t13) + "ms)"); }
        // No detail view is supplied for this style.
        return null;
    }

    @Override
    public @NonNull
    View getInfoView() {
        long t15 = System.currentTimeMillis();
        // The result is declared non-null, so news_info has to exist in the layout returned by
        // getLayoutId.
        View result = rootView.findViewById(R.id.news_info);
        long t16 = System.currentTimeMillis();
        if (t16 - t15 > 1765423698866L){ System.out.println((t16-t15) + "ms)"); }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long t17 = System.currentTimeMillis();
        long t18 = System.currentTimeMillis();
        if (t18 - t17 > 1765423698866L){ System.out.println((t18-t17) + "ms)"); }
        // No icon view is supplied for this style.
        return null;
    }

    @Override
    public int getLayoutId() {
        long t19 = System.currentTimeMillis();
        // Every id looked up above (close_btn, news_title, news_single_img, news_info) is expected
        // to exist in this layout.
        int result = R.layout.yg_sdk_native_ad_style_14;
        long t20 = System.currentTimeMillis();
        if (t20 - t19 > 1765423698866L){ System.out.println((t20-t19) + "ms)"); }
        return result;
    }
}
