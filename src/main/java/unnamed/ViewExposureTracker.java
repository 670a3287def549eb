package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches an ad view that was put in its container (a GDT banner or express ad): once the view leaves the
 * window (its container or screen went away), the ad's clean-up runs, once.
 */
public final class ViewExposureTracker {
    private ViewExposureTracker() {
    }

    public static void track(ViewGroup container, View adView, Runnable onGone) {
        if (adView == null || onGone == null) return;
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onGone.run();
            }
        });
    }
}
