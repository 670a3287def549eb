/*
 * Forwards start events to the target's own onStart and ignores stop events.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StartStopListener implements TargetLifecycleListener {
    @Override
    public void onStart(@NonNull LifecycleTarget imageViewTarget) {
        imageViewTarget.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleTarget imageViewTarget) {
    }
}
