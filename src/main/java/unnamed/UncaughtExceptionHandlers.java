/*
 * Builds a handler that logs an uncaught throwable at SEVERE and then ends the process through the
 * Runtime given to its constructor; newExitOnUncaughtHandler supplies the live runtime. The
 * factory class itself cannot be instantiated.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Factories for useful exception handlers. */
@GwtIncompatible
public final class UncaughtExceptionHandlers {
  private UncaughtExceptionHandlers() {}

  /**
   * Returns an uncaught exception handler that logs the exception with {@link Level#SEVERE} and
   * then exits the runtime with status code 1.
   */
  public static Thread.UncaughtExceptionHandler newExitOnUncaughtHandler() {
    return new ExitOnUncaughtExceptionHandler(Runtime.getRuntime());
  }

  @VisibleForTesting
  public static final class ExitOnUncaughtExceptionHandler
      implements Thread.UncaughtExceptionHandler {

    private static final Logger LOGGER =
        Logger.getLogger(ExitOnUncaughtExceptionHandler.class.getName());

    private final Runtime runtime;

    public ExitOnUncaughtExceptionHandler(Runtime runtime) {
      this.runtime = runtime;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable caught) {
      // If logging throws, both messages are printed to standard error instead. If that also
      // throws, exit runs first and the error is rethrown, which only matters if exit returns.
      try {
        LOGGER.log(
            Level.SEVERE,
            String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", thread),
            caught);
      } catch (Throwable e1) {
        try {
          System.err.println(caught.getMessage());
          System.err.println(e1.getMessage());
        } catch (Throwable e2) {
          runtime.exit(1);
          throw e2;
        }
      }
      runtime.exit(1);
    }
  }
}
