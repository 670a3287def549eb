package unnamed;

/**
 * Consumes streamed sample data.
 */
public interface SampleConsumer {

    void flush();

    /**
     * The count is passed separately from the array, and this interface states no rule relating
     * the two.
     */
    void consumeSamples(long count, float[] samples);

}
