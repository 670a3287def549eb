package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

/**
 * Utility class that provides a shared {@link Runnable} that does nothing.
 */
@Beta
@GwtCompatible
public final class EmptyRunnables {

  /**
   * One stateless instance is shared, so every caller gets the same object and identity
   * comparisons between results hold.
   */
  private static final Runnable EMPTY_RUNNABLE =
      new Runnable() {
        @Override
        public void run() {
          // do nothing
        }
      };

  private EmptyRunnables() {}

  /**
   * Returns a Runnable that does nothing.
   */
  public static Runnable getEmptyRunnable() {
    return EMPTY_RUNNABLE;
  }
}
