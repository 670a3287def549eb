package unnamed;

import android.app.Activity;

/** Knows the activity in front. */
public interface ActivityTracker2 {

    Activity getCurrentActivity();
}
