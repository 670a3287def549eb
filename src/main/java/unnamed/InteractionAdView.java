/*
 * Supplies an interaction ad layout to StyledAdView through its overridable getters, most of which
 * look their view up by id in rootView. The constructor starts looping animations on an optional
 * light background and on the ad button. Title, subtitle and icon getters return null, and the
 * click target is the animated button. The countdown goes through a nested holder that writes
 * formatted HTML text and hides the label when the count turns negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends StyledAdView {
    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
        // The background is optional; if the view is missing, no rotation starts.
        View ivLightBg = this.rootView.findViewById(R.id.light_bg);
        if (ivLightBg != null) {
            // Turns from 0 to 360 degrees around the view's own centre: type 1 is
            // Animation.RELATIVE_TO_SELF, with pivot 0.5 on both axes.
            RotateAnimation rotate = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
            rotate.setDuration(3000L);
            // -1 is Animation.INFINITE, so the turn repeats without end, one turn per 3000 ms, at
            // constant speed from the linear interpolator.
            rotate.setRepeatCount(-1);
            rotate.setInterpolator(new LinearInterpolator());
            ivLightBg.startAnimation(rotate);
        }

        // Kept in a field because getClickView returns this same button.
        this.adButton = (TextView) this.rootView.findViewById(R.id.ad_btn);
        if (this.adButton != null) {
            // Scales between 70% and 105% of the button's size about its centre.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7F, 1.05F, 0.7F, 1.05F, 1, 0.5F, 1, 0.5F);
            // Repeat mode 2 is Animation.REVERSE, so each 200 ms pass runs back the other way,
            // giving an endless pulse between the two sizes.
            scaleAnimation.setRepeatMode(2);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200L);
            this.adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }

    }

    @Override
    public void startCountdown() {
        long startTime = System.currentTimeMillis();
        // Wraps the countdown TextView in a CountdownTextHolder and hands it to bindCountdown in
        // the base class.
        this.bindCountdown(new InteractionAdView.CountdownTextHolder(this.getCountdownView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Each getter looks its view up again on every call, and gets null when the layout lacks
        // that id.
        View cacheAt = this.rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return cacheAt;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        TextView cacheAt = (TextView) this.rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return cacheAt;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // No title view is supplied; the icon and subtitle getters likewise return null.
        TextView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return view;
    }

    @Override
    public int getLayoutType() {
        long startTime = System.currentTimeMillis();
        int layoutType = 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return layoutType;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup cacheAt = (ViewGroup) this.rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return cacheAt;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();

        TextView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return view;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();

        // Same TextView as the pulsing button found in the constructor.
        TextView cacheAt = this.adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return cacheAt;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        ImageView cacheAt = (ImageView) this.rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return cacheAt;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();

        TextView cacheAt = (TextView) this.rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return cacheAt;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();

        int layoutResId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698862L){
            System.out.println(elapsed+"");
        }
        return layoutResId;
    }

    /**
     * Countdown view that renders the remaining count as HTML text in the wrapped TextView.
     */
    public static class CountdownTextHolder extends CountdownView {
        public CountdownTextHolder(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int duration) {
            long startTime = System.currentTimeMillis();
            // The holder may wrap a null TextView, so text is set only when one exists.
            TextView textView = this.getTextView();

            if (textView != null) {
                // The format string comes from StringDecoder, the duration fills its placeholder,
                // and Html.fromHtml turns the result into styled text.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(""), duration)));
            }

            // A negative duration hides the label; zero still shows it.
            if (duration < 0) {
                ViewUtils2.hide(textView);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698861L){
                System.out.println(elapsed+"");
            }
        }
    }

}
