/*
 * Runs work under a time limit. Each Duration overload converts its duration to nanoseconds with
 * DurationUtils.toNanos and forwards to the matching method that takes a long and a TimeUnit, so
 * an implementer writes only the five abstract methods. The uninterruptible variants leave
 * InterruptedException out of their throws clauses, while callWithTimeout and runWithTimeout
 * declare it.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** An object that can run tasks with duration-based time limits on their execution times. */
@Beta
@GwtIncompatible
@DoNotMock("Use FakeTimeLimiter")
public interface DurationTimeLimiter {
  /**
   * Proxy creation follows the same conversion; the returned object is whatever the abstract
   * newProxy yields for interfaceType.
   */
  default <T> T newProxy(T target, Class<T> interfaceType, Duration duration) {
    return newProxy(target, interfaceType, DurationUtils.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  @CanIgnoreReturnValue
  default <T> T callWithTimeout(Callable<T> callable, Duration duration) throws TimeoutException,
          InterruptedException, ExecutionException {
    return callWithTimeout(callable, DurationUtils.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  default void runWithTimeout(Runnable runnable, Duration duration)
          throws TimeoutException, InterruptedException {
    runWithTimeout(runnable, DurationUtils.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  default void runUninterruptiblyWithTimeout(Runnable runnable, Duration duration)
      throws TimeoutException {
    runUninterruptiblyWithTimeout(runnable, DurationUtils.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  @CanIgnoreReturnValue
  default <T> T callUninterruptiblyWithTimeout(Callable<T> callable, Duration duration)
      throws TimeoutException, ExecutionException {
    return callUninterruptiblyWithTimeout(
        callable, DurationUtils.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Every Duration-based uninterruptible call ends here; the defaults always pass the unit as
   * NANOSECONDS.
   */
  @CanIgnoreReturnValue
  <T> T callUninterruptiblyWithTimeout(Callable<T> callable, long timeoutDuration,
                                       TimeUnit timeoutUnit) throws TimeoutException, ExecutionException;

  void runUninterruptiblyWithTimeout(Runnable runnable, long timeoutDuration,
                                     TimeUnit timeoutUnit) throws TimeoutException;

  @CanIgnoreReturnValue
  <T> T callWithTimeout(Callable<T> callable, long timeoutDuration,
                        TimeUnit timeoutUnit) throws TimeoutException, InterruptedException, ExecutionException;

  void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit)
          throws TimeoutException, InterruptedException;

  <T> T newProxy(T target, Class<T> interfaceType, long duration, TimeUnit unit);
}
