/*
 * Supplies Waitable snapshots that each hold a wall-clock time in microseconds, and getElapsed
 * converts that stored value to the requested unit.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class MicroClock implements SourceProvider {
    private static final AtomicLong lastMicros = new AtomicLong();

    /**
     * Values are shared by all instances and strictly increase: if the clock reads 5000000 twice,
     * the second caller gets 5000001. The compare-and-set retry handles threads that race.
     */
    private static long nextMonotonicMicros() {
        long nowMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        while (true) {
            long last = lastMicros.get();
            long candidate = Math.max(1 + last, nowMicros);
            if (lastMicros.compareAndSet(last, candidate)) {
                return candidate;
            }
        }
    }

    @Override
    public Waitable getSource() {
        long micros = nextMonotonicMicros();
        return new Waitable() {
            @Override
            public long getElapsed(TimeUnit unit) {
                return unit.convert(micros, TimeUnit.MICROSECONDS);
            }

            @Override
            public void await(Duration duration) {
            }
        };
    }
}
