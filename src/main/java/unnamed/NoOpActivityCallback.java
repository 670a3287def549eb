package unnamed;

import android.app.Activity;

import androidx.annotation.RequiresApi;

/** Implements {@link ActivityCallback} without performing any actual operation. */
@RequiresApi(api = 26)
public final class NoOpActivityCallback implements ActivityCallback {
  /**
   * Nothing happens on attach, and the activity is not kept.
   */
  @Override
  public void attachToActivity(Activity activity) {
    // no-op
  }
}
