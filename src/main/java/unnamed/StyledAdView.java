package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The interaction (pop-up) ad templates that AdViewFactory.createStyledView picks by style: a native
 * ad's template with a close countdown, started once the ad's data is bound.
 */
public abstract class StyledAdView extends BaseNativeAdView {
    /** Seconds counted down on an interaction ad before its countdown view hides. */
    public static final int COUNTDOWN_SECONDS = 5;

    public StyledAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        super.setNativeDate(data);
        if (data != null) {
            startCountdown();
        }
    }

    /** The template's countdown: by default the count on its countdown view. */
    public void startCountdown() {
        updateCountdown();
    }

    public void updateCountdown() {
        TextView countdown = getCountdownView();
        if (countdown != null) {
            startCountdown(new CountdownView(countdown));
        }
    }

    public void startCountdown(CountdownView countdown) {
        countdown.start(COUNTDOWN_SECONDS);
    }

    public void bindCountdown(CountdownView countdown) {
        startCountdown(countdown);
    }

    public void startCountdownUpdater(CountdownView countdown) {
        startCountdown(countdown);
    }

    public TextView getCountdownView() {
        return getCountdownText();
    }

    public TextView getCountdownText() {
        return getCountdownTextView();
    }

    public TextView getCountdownTextView() {
        return getCountDownCloseView();
    }

    public TextView getCountDownCloseView() {
        return null;
    }
}
