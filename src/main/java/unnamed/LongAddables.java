package unnamed;

import java.util.concurrent.atomic.LongAdder;

/** Makes the counters of cache statistics. */
public final class LongAddables {
    private LongAddables() {
    }

    public static LongCounter create() {
        final LongAdder adder = new LongAdder();
        return new LongCounter() {
            @Override
            public void increment() {
                adder.increment();
            }

            @Override
            public void add(long value) {
                adder.add(value);
            }

            @Override
            public long sum() {
                return adder.sum();
            }
        };
    }
}
