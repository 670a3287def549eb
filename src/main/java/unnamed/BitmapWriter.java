package unnamed;


/**
 * Receives a bitmap as a sequence of words: runs of empty words that are all zeros or all ones,
 * and literal words copied as they are or negated. setSizeInBitsWithinLastWord marks how many bits
 * of the final word count.
 */
public interface BitmapWriter {

    /**
     * Sets the number of valid bits in the last word.
     *
     * @param size number of valid bits in last word
     */
    void setSizeInBitsWithinLastWord(int size);

    /**
     * Adds a streams of literal words.
     *
     * @param data array where the literals are contained
     * @param start index of the first word to be copied
     * @param number of literal words to be copied
     */
    void addStreamOfLiteralWords(WordArray data, int start, int number);

    /**
     * Adds a streams of zero/one words.
     *
     * @param v the word we would like to add
     * @param number of words to be added.
     */
    void addStreamOfEmptyWords(boolean v, int number);

    /**
     * Adds a streams of negated literal words.
     *
     * @param data array where the literals are contained
     * @param start index of the first word to be copied and negated
     * @param number of words to be added
     */
    void addStreamOfNegatedLiteralWords(WordArray data,
            int start, int number);

    /**
     * Add a word
     *
     * @param newData the word to be added
     */
    void addWord(int newData);

    /**
     * Add a literal word
     *
     * @param newData the literal word to be added
     */
    void addLiteralWord(int newData);

    /**
     * Clear any set or unset bits.
     */
    void clear();
}
