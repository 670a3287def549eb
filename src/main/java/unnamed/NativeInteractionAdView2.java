/*
 * Supplies the second interaction ad style to StyledAdView: the layout resource to inflate and the
 * child views inside it, each found by id in the inherited rootView. Every getter runs
 * findViewById on each call and keeps no cache, so its result depends on rootView already holding
 * the inflated layout. getMainImage always returns null and getStyle always returns 1.
 * getActionButton and getButtonView resolve the same btn view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView2 extends StyledAdView {
    /**
     * Passes both arguments unchanged to StyledAdView.
     */
    public NativeInteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long fa = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_2;
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return layoutId;
    }

    @Override
    public ImageView getLittleIcon() {
        long fa = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.little_icon);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return imageView;
    }

    @Override
    public int getStyle() {
        long fa = System.currentTimeMillis();
        // Fixed style number for this view class, whatever the layout holds.
        int style = 1;
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return style;
    }

    @Override
    public ImageView getMainImage() {
        long fa = System.currentTimeMillis();
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        // This style has no main image, so callers get null and must handle it.
        return null;
    }

    @Override
    public ImageView getAdTagIcon() {
        long fa = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.native_interction_ad_tag);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return imageView;
    }

    @Override
    public TextView getCountdownText() {
        long fa = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long fa = System.currentTimeMillis();
        // Typed as a plain View, so any widget placed under naive_interction_ad_close_btn serves
        // as the close button.
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long fa = System.currentTimeMillis();
        // The fully qualified R is the same class as the imported one, so this resolves like the
        // other lookups.
        ViewGroup viewGroup = rootView.findViewById(com.talratra.guang.R.id.banner_container_inner);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return viewGroup;
    }

    @Override
    public TextView getTitle() {
        long fa = System.currentTimeMillis();
        // Neither title nor des is cached; each call searches rootView again.
        TextView textView = rootView.findViewById(R.id.title);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getDescription() {
        long fa = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.des);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getActionButton() {
        long fa = System.currentTimeMillis();
        // Shares R.id.btn with getButtonView, so both methods return the same TextView.
        TextView textView = rootView.findViewById(R.id.btn);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return textView;
    }

    @NonNull
    @Override
    public TextView getButtonView() {
        long fa = System.currentTimeMillis();
        // The @NonNull contract relies on btn being present in yg_sdk_interction_style_2.
        TextView button = rootView.findViewById(R.id.btn);
        long fb = System.currentTimeMillis() - fa;
        if (fb > 1765423698859L) {
            System.out.println(fb + "ms)");
        }
        return button;
    }
}
