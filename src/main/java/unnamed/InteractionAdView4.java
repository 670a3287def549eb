/*
 * Binds an interstitial ad layout to the StyledAdView contract by looking up each child view by id
 * in the inflated root. The constructor starts an endless spin on the light background and a
 * pulsing scale on the action button. Ad data comes in through setNativeDate, which also rewrites
 * the button text. Countdowns go through the nested updater, which renders formatted HTML and
 * hides its view once the count drops below zero. This style has no title or icon view.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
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

/**
 * 强插广告5 点开有光,呼吸动画
 *
 */
public class InteractionAdView4 extends StyledAdView {

    private TextView adButton;

    public InteractionAdView4(Context context, ViewGroup rootView) {
        super(context, rootView);

        View lightBgView = this.rootView.findViewById(R.id.light_bg);
        if (lightBgView != null) {
            // The pivot is the view's centre, and the linear interpolator keeps the speed
            // constant, so each full turn takes 3000 ms and repeats forever.
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            lightBgView.startAnimation(rotate);
        }

        adButton = this.rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales between 70% and 105% of full size about the centre; with REVERSE at 200 ms
            // per pass, one grow-and-shrink breath lasts 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    @NonNull
    public View getActionView() {
        return adButton;
    }


    @Override
    public void startCountdown() {
        // Each call creates a fresh updater bound to the countdown TextView and passes it to
        // startCountdownUpdater.
        CountdownTextUpdater countdownTextUpdater = new CountdownTextUpdater(getCountdownView());
        startCountdownUpdater(countdownTextUpdater);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public int getStyle() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getAdButton() {
        return adButton;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        super.setNativeDate(nativeDate);

        String buttonText = nativeDate.getButtonText();
        // A missing button, or a text of two characters or fewer, skips the rewrite below.
        if (adButton != null && buttonText != null && buttonText.length() > 2) {
            buttonText = nativeDate.getButtonText().replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            // Drops a single trailing newline, so "Open\n" becomes "Open".
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            adButton.setText(buttonText);
        }
    }

    public static class CountdownTextUpdater extends CountdownView {

        public CountdownTextUpdater(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void showCountdown(int countdown) {
            TextView textView = getTextView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(""), countdown)));
            }

            // The text is set first, and only then does a negative count hide the view.
            if (countdown < 0) {
                ViewUtils2.hide(textView);
            }
        }
    }
}
