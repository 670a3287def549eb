package unnamed;

import android.app.Activity;

/** Told when it is attached to an activity and when that activity is destroyed. */
public interface ActivityCallback {

    default void attachToActivity(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }
}
