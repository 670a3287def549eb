/*
 * Interactive ad template on layout yg_sdk_interction_style_9 that resolves its parts from
 * rootView by id. The constructor caches the bottom button and starts two endless animations.
 * setNativeDate writes the ad description into that button, and updateCountdown hands a
 * CountdownTextHolder to startCountdown so remaining seconds are shown as text. Title and logo
 * views are null, and the bottom button doubles as the clickable view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleNineView extends StyledAdView {


    /**
     * Assigned only after super returns, so any override reached from the super constructor sees
     * null here; getBottomButton and getClickableView both return this field.
     */
    private final TextView bottomButton;

    public InteractionStyleNineView(Context context, ViewGroup container) {
        super(context, container);

        // rootView is read straight after super, so the superclass constructor must already have
        // set it.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        View focusView = rootView.findViewById(R.id.fo_light);
        // Full turn about the view's centre (0.5 of its own width and height), linear so the speed
        // is even, 6000 ms per turn and repeated forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        focusView.startAnimation(rotateAnimation);

        // Pulses the button between 90% and 105% of its size around its centre; with REVERSE and
        // 200 ms, one grow-and-shrink cycle lasts 400 ms. RELATIVE_TO_SELF read through
        // RotateAnimation is the shared Animation constant.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation, so start() is what runs it; the rotation above
        // uses startAnimation instead.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }


    @Override
    public void updateCountdown() {
        long startTime = System.currentTimeMillis();
        // A new holder wraps the countdown text view on each call.
        startCountdown(new CountdownTextHolder(getCountdownTextView()));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Static nested class, so the getBottomButton called inside it is the one inherited from
     * CountdownView, not the outer view's bottomButton field.
     */
    public static class CountdownTextHolder extends CountdownView {
        public CountdownTextHolder(TextView textView) {
            super(textView);
        }

        @Override
        public void setCountdown(int seconds) {
            long startTime = System.currentTimeMillis();
            TextView bottomButton = getBottomButton();
            if (bottomButton != null) {
                // Positive seconds fill the format string as its single argument; zero or negative
                // seconds switch to a fixed text. Nothing is written when the holder has no
                // button.
                if (seconds > 0) {
                    bottomButton.setText(String.format(StringDecoder.decode(""), seconds));
                } else {
                    bottomButton.setText(StringDecoder.decode(""));
                }
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765423698862L) {
                System.out.println(endTime + "");
            }
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View item = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView item = rootView.findViewById(R.id.sub_title);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    /**
     * This template has no title view, so callers get null.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView item = rootView.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    @Override
    public int getStyleType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup item = rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(data);
        String description = data.getDescription();
        if (bottomButton != null && description != null && description.length() > 2) {
            // Both the pattern and its replacement come from StringDecoder; afterwards at most one
            // trailing newline is dropped.
            description = data.getDescription().replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            // lastIndexOf equals length-1 only when the last character is a newline: for "Go now"
            // plus a newline (7 chars) the index is 6, equal to 7-1, so the text becomes "Go now".
            int i = description.lastIndexOf("\n");
            if (i == description.length() - 1) {
                description = description.substring(0, description.length() - 1);
            }
            bottomButton.setText(description);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return null;
    }


    @Override
    public TextView getBottomButton() {
        long startTime = System.currentTimeMillis();
        TextView item = bottomButton;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    /**
     * Clicks are taken on the bottom button rather than on the whole root view.
     */
    @Override
    public @NonNull
    View getClickableView() {
        long startTime = System.currentTimeMillis();
        TextView item = bottomButton;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView item = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    @Override
    public TextView getCountdownTextView() {
        long startTime = System.currentTimeMillis();
        TextView item = rootView.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int item = R.layout.yg_sdk_interction_style_9;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698863L) {
            System.out.println(endTime + "");
        }
        return item;
    }
}
