package unnamed;

/** The 64-bit words of a compressed bitmap, addressed by position and growing at the end. */
public interface WordArray2 {
    int size();

    long getWord(int index);

    long lastWord();

    void clear();

    void shrink();

    void flush();

    void ensureCapacity(int wordCount);

    void append(long word);

    void setWord(int index, long word);

    void setLastWord(long word);

    void andWord(int index, long word);

    void andLastWord(long word);

    void orWord(int index, long word);

    void orLastWord(long word);

    void notWord(int index);

    /** Appends {@code length} words of {@code src}, from {@code offset}. */
    void orWords(WordArray2 src, int offset, int length);

    /** Appends {@code length} words of {@code src}, from {@code offset}, each negated. */
    void andNotWords(WordArray2 src, int offset, int length);

    void removeWords(int start, int wordCount);

    void insertGap(int start, int wordCount);

    void swapWith(WordArray2 other);

    WordArray2 copy() throws CloneNotSupportedException;
}
