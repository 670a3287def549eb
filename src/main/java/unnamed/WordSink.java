package unnamed;

/** Takes the words of a compressed bitmap being written (see {@link ThresholdFilter}). */
public interface WordSink {
    void addWord(long word);

    void addStreamOfEmptyWords(boolean bit, long count);
}
