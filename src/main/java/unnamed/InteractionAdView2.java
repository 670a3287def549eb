/*
 * Interaction-style native ad view built on one fixed layout. Each getter looks up its child view
 * by id in the root view, except the bottom button. That button is found once in the constructor,
 * kept in a field and pulsed by an endless scale animation. setNativeDate lets the base class bind
 * the ad data, then copies the ad's button text onto the bottom button. The logo getter returns
 * null and the style type is fixed at 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends StyledAdView {



    /**
     * Found once by id and reused by setNativeDate and getBottomButton; if the layout lacks the
     * id, the setAnimation call in the constructor throws NullPointerException.
     */
    private final TextView bottomButton;


    public InteractionAdView2(Context context, ViewGroup rootView) {
        super(context, rootView);
        bottomButton = this.rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% on both axes, pivoting on the view's own centre (0.5 relative to
        // itself).
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f,
                0.9f, 1.05f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button grow and shrink back forever, each leg
        // lasting 200 ms and eased at both ends.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // The animation is attached to the button first and then started, so the pulse runs from
        // construction onward.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }


    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Looked up again on every call; findViewById returns null if the layout has no such id.
        final View viewById = rootView.findViewById(R.id.close_btn);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return viewById;
    }

    @Override
    public TextView getSubtitleView() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Fresh lookup on every call, like the other id-based getters.
        final TextView it = rootView.findViewById(R.id.ad_subtitle);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return it;
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // The title uses its own id inside the same layout.
        final TextView it = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return it;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Null if the layout has no icon id.
        final ImageView it = rootView.findViewById(R.id.ad_icon);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return it;
    }

    @Override
    public int getStyleType() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        // Fixed style code 1 for this layout.
        return 1;
    }


    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Container looked up in the root view on each call.
        final ViewGroup it = rootView.findViewById(R.id.advanced_view_container);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return it;
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Base binding runs first. The button text is then overwritten only for non-null data, so
        // a null adData leaves the previous text.
        super.setNativeDate(adData);
        if (adData != null) {
            final String s = adData.getButtonText();
            bottomButton.setText(s);
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }


    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        // Always null for this view.
        return null;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Layout resource that holds every id looked up in this class.
        final int yg_sdk_interction_style_10 = R.layout.yg_sdk_interction_style_10;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return yg_sdk_interction_style_10;
    }


    @Override
    public TextView getCountdownView() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Countdown text view, looked up on each call.
        final TextView it = rootView.findViewById(R.id.native_interction_countdown_text);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return it;
    }

    @Override
    public TextView getDefaultButton() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // The default button is looked up separately from the cached bottom button.
        final TextView textView = rootView.findViewById(R.id.default_btn);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return textView;
    }


    @NonNull
    @Override
    public View getBottomButton() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Returns the field set in the constructor instead of doing a new lookup, which backs the
        // non-null annotation.
        final TextView bottomButton = this.bottomButton;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return bottomButton;
    }

    @Override
    public ImageView getTagView() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698857L;
        // Null if the layout has no tag id.
        final ImageView viewById = rootView.findViewById(R.id.ad_tag);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return viewById;
    }

}
