/*
 * Describes something that can be awaited with a timeout and that reports an elapsed time, which
 * it converts to a Date, a Timestamp, an Instant and text.
 */
package unnamed;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class Waitable implements AutoCloseable {
  public abstract void await(Duration paramDuration) throws InterruptedException, TimeoutException;
  
  /**
   * Shares one deadline across all waitables, and each gets whatever time is left. With a 1000 ms
   * timeout and a first wait of 300 ms, the second gets about 700 ms. An empty iterable returns at
   * once, and a negative remainder throws TimeoutException.
   */
  public static void awaitAll(Iterable<Waitable> waitables, Duration timeout) throws TimeoutException, InterruptedException {
    Iterator<Waitable> iterator = waitables.iterator();
    if (!iterator.hasNext())
      return; 
    long now = System.currentTimeMillis();
    long deadline = timeout.toMillis() + now;
    while (true) {
      long remaining = deadline - now;
      if (remaining < 0L)
        throw new TimeoutException(); 
      iterator.next().await(Duration.ofMillis(remaining));
      if (!iterator.hasNext())
        break; 
      now = System.currentTimeMillis();
    } 
  }
  
  public abstract long getElapsed(TimeUnit paramTimeUnit);
  
  public long getMicros() {
    return getElapsed(TimeUnit.MICROSECONDS);
  }
  
  public long getMillis() {
    return getElapsed(TimeUnit.MILLISECONDS);
  }
  
  public Date toDate() {
    return new Date(getMillis());
  }
  
  public Timestamp toTimestamp() {
    return Timestamp.from(toInstant());
  }
  
  public Instant toInstant() {
    long now = getMicros();
    // Splits microseconds into seconds and nanos: 1,500,000,250 µs gives 1500 s and 250,000 ns.
    long seconds = now / 1000000L;
    long nano = now % 1000000L * 1000L;
    return Instant.ofEpochSecond(seconds, nano);
  }
  
  @Override
  public String toString() {
    return toInstant().toString();
  }
  
  @Override
  public void close() {}
}
