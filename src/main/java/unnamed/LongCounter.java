package unnamed;

/** A long sum that threads can add to. */
public interface LongCounter {
    void increment();

    void add(long value);

    long sum();
}
