package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.talratra.guang.meteor.bean.AdBean;

/**
 * Plays the fortune-bag animation over a splash ad: after a delay, in the splash's animation
 * container, for a few seconds. With playOnAttach it waits until the container is on screen.
 */
public class SplashAnimController {
    static final long DELAY_MS = 1000;
    static final long DURATION_MS = 4000;

    private final FrameLayout container;
    private final MeteorBaseView animView;
    private boolean playOnAttach = true;
    private boolean released;
    private final Runnable playTask = this::play;

    public SplashAnimController(FrameLayout container, AdBean adBean, ClickListener listener) {
        this.container = container;
        this.animView = new MeteorFortuneBagView(DELAY_MS, DURATION_MS, listener);
        HandlerUtils.postToMainDelayed(playTask, DELAY_MS);
    }

    public void setPlayOnAttach(boolean playOnAttach) {
        this.playOnAttach = playOnAttach;
    }

    private void play() {
        if (released || container == null) return;
        if (playOnAttach && !container.isAttachedToWindow()) {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    container.removeOnAttachStateChangeListener(this);
                    play();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return;
        }
        animView.show(container);
    }

    /** Stops the animation for good (the splash went on to its landing card or closed). */
    public void release() {
        released = true;
        HandlerUtils.removeFromMainThread(playTask);
        animView.dismiss();
    }
}
