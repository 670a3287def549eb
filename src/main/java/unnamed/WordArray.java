package unnamed;

/** The 32-bit words of a compressed bitmap, addressed by position. */
public interface WordArray {
    /** The number of words in use. */
    int sizeInWords();

    /** The number of words the array holds. */
    int getLength();

    int getWord(int position);

    /** Sets {@code word[position] &= mask}. */
    void andWord(int position, int mask);

    /** Sets {@code word[position] |= mask}. */
    void orWord(int position, int mask);
}
