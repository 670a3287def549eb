/*
 * Shows a full-screen overlay with a looping Lottie animation, a bubble text and a close button,
 * and counts the bubble text up once per second for four seconds while visible. onCreateView fills
 * lottieView and bubbleText, onShow starts the timer and animation, and onDismiss stops both; the
 * null checks make these calls harmless before the view exists. closeClicked links the close
 * button to dismissal: after a close click, onDismiss skips its onClickForTryPlay(-99) report.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.adsource.meteorsource.R;

import java.util.Locale;

public class MeteorFortuneBagView extends MeteorBaseView {
    private LottieAnimationView lottieView;
    private TextView bubbleText;
    /**
     * A 4,000 ms countdown that ticks every 1,000 ms.
     */
    private final long durationMillis = 4 * 1000;
    private final TickTimer countDownTimer;
    /**
     * Set only by the close button; nothing here clears it, so it stays true for this instance.
     */
    private boolean closeClicked = false;

    public MeteorFortuneBagView(long delayTime, long durationTime, ClickListener listener) {
        super(delayTime, durationTime, listener);

        countDownTimer = new TickTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long start = System.currentTimeMillis();

                if (null != bubbleText) {
                    // Elapsed whole seconds by integer division: at 2,500 ms remaining, (4,000 -
                    // 2,500) / 1,000 = 1.
                    long showTime = (durationMillis - millisUntilFinished) / 1000;

                    bubbleText.setText(String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            showTime));
                }

                long end = System.currentTimeMillis();
                if ((end - start) > 1765423701432L) {
                    System.out.println((end - start) + "");
                }
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                long start = System.currentTimeMillis();

                // The final text is set only when the timer reports exactly zero remaining.
                if (null != bubbleText && 0 == millisUntilFinished) {
                    bubbleText.setText(StringDecoder.decode(""));
                }

                long end = System.currentTimeMillis();
                if ((end - start) > 1765423701432L) {
                    System.out.println((end - start) + "");
                }
            }
        };
    }

    @Override
    public View onCreateView(Context context) {
        long start = System.currentTimeMillis();

        // Inflated with a null parent, so the layout root's XML layout params are not applied;
        // getLayoutParams returns centered match-parent params instead.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.meteor_anim_fortune_bag_land, null, false);

        lottieView = rootView.findViewById(R.id.meteor_lottie_view);
        bubbleText = rootView.findViewById(R.id.meteor_bubble_text);

        // A click on the root reports try-play with the root's id; the close button has its own
        // listener.
        rootView.setOnClickListener(view -> onTryPlayClick(view));

        rootView.findViewById(R.id.meteor_close).setOnClickListener(view -> onCloseClick(view));

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701432L) {
            System.out.println((end - start) + "");
        }

        return rootView;
    }

    @Override
    public void onShow() {
        long start = System.currentTimeMillis();

        countDownTimer.start();

        if (null != lottieView) {
            // A repeat count of -1 equals LottieDrawable.INFINITE, and RESTART replays from the
            // first frame on each loop.
            lottieView.setRepeatCount(-1);
            lottieView.setRepeatMode(LottieDrawable.RESTART);
            lottieView.setAnimation(StringDecoder.decode(""));
            lottieView.setImageAssetsFolder(StringDecoder.decode(""));
            lottieView.playAnimation();
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701432L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public void onDismiss() {
        long start = System.currentTimeMillis();

        if (null != lottieView) {
            lottieView.cancelAnimation();
        }

        // Cancelled on every dismissal so no later tick updates a hidden view.
        countDownTimer.cancel();

        // A dismissal without a prior close click is reported as try-play with the -99 marker in
        // place of a view id.
        if (!closeClicked) {
            // 未点击关闭时才回调
            if (null != listener) {
                listener.onClickForTryPlay(-99);
            }
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701432L) {
            System.out.println((end - start) + "");
        }
    }

    @SensorsDataInstrumented
    private void onTryPlayClick(View v) {
        long start = System.currentTimeMillis();

        if (null != listener) {
            listener.onClickForTryPlay(v.getId());
        }

        // The click is also passed to the analytics helper after the listener runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701432L) {
            System.out.println((end - start) + "");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        long start = System.currentTimeMillis();

        // Set before notifying the listener, so a dismissal triggered from onClickForClose already
        // sees it and skips the -99 report.
        closeClicked = true;

        if (null != listener) {
            listener.onClickForClose(this);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701432L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        long start = System.currentTimeMillis();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701432L) {
            System.out.println((end - start) + "");
        }

        return layoutParams;
    }
}
