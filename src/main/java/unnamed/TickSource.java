package unnamed;

/**
 * Reads a stream of compressed bitmap words: a run of equal words (its length and whether its bit is
 * set) followed by literal words (see {@link ScheduledTask}).
 */
public interface TickSource {
    /** Length of the current run, in words. */
    long getDelay();

    /** Whether the current run is of set bits. */
    boolean hasFlag();

    /** Number of literal words after the run. */
    int getCount();

    /** Literal word at an index after the run. */
    long wordAt(int index);

    /** Words left in the current marker: run plus literals. */
    long size();

    /** Drops that many words from the front. */
    void consume(long words);
}
