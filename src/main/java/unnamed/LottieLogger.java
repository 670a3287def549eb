package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import com.airbnb.lottie.L;

/**
 * A basic logger with warning support.
 */
public class LottieLogger implements Logger4 {
  /**
   * Shared by every instance and never cleared, so a message warned once stays suppressed for the
   * rest of the process.
   */
  private static final Set<String> warnedMessages = new HashSet<>();

  @Override
  public void info(String message) {
    warn(message, null);
  }

  @Override
  public void debug(String message) {
    debug(message, null);
  }

  @Override
  public void error(String message, Throwable exception) {
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void warn(String message, Throwable exception) {
    // Each distinct message is only logged once.
    if (!warnedMessages.contains(message)) {
      Log.w("LOTTIE", message, exception);
      warnedMessages.add(message);
    }
  }

  @Override
  public void debug(String message, Throwable exception) {
    // Nothing is logged unless L.DBG is set.
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }
}
