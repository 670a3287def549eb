package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * An animation laid over an in-house ad: shown in a container after its delay, for its duration,
 * then dismissed. Subclasses make its view and react to showing and dismissing.
 */
public abstract class MeteorBaseView {
    protected final long delayTime;
    protected final long durationTime;
    protected final ClickListener listener;
    private View view;
    private final Runnable dismissTask = this::dismiss;

    public MeteorBaseView(long delayTime, long durationTime, ClickListener listener) {
        this.delayTime = delayTime;
        this.durationTime = durationTime;
        this.listener = listener;
    }

    public abstract View onCreateView(Context context);

    public abstract void onShow();

    public abstract void onDismiss();

    public abstract FrameLayout.LayoutParams getLayoutParams();

    /** Adds the view to the container and starts it; it dismisses itself after its duration. */
    public void show(FrameLayout container) {
        if (view != null || container == null) return;
        view = onCreateView(container.getContext());
        container.addView(view, getLayoutParams());
        onShow();
        if (durationTime > 0) HandlerUtils.postToMainDelayed(dismissTask, durationTime);
    }

    public boolean isShowing() {
        return view != null;
    }

    public void dismiss() {
        if (view == null) return;
        HandlerUtils.removeFromMainThread(dismissTask);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        onDismiss();
    }
}
