package unnamed;

import androidx.annotation.NonNull;

/** Told when a target's host starts and stops. */
public interface TargetLifecycleListener {

    void onStart(@NonNull LifecycleTarget target);

    void onStop(@NonNull LifecycleTarget target);
}
