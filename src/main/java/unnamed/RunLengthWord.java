package unnamed;

/**
 * Holds a decoded run-length word: the running bit, the running length
 * and the number of literal words that follow it.
 */
public final class RunLengthWord implements Cloneable {
    public int position;
    public int numberOfLiteralWords;
    public boolean runningBit;
    public long runningLength;

    public RunLengthWord(final long word) {
        this.position = 0;
        this.numberOfLiteralWords = (int)(word >>> 33);
        this.runningBit = ((word & 1L) != 0x0L);
        this.runningLength = (int)(word >>> 1 & 0xFFFFFFFFL);
    }

    @Override
    public RunLengthWord clone() throws CloneNotSupportedException {
        final RunLengthWord copy = (RunLengthWord)super.clone();
        copy.position = this.position;
        copy.numberOfLiteralWords = this.numberOfLiteralWords;
        copy.runningBit = this.runningBit;
        copy.runningLength = this.runningLength;
        return copy;
    }

    /**
     * Set the running length.
     *
     * @param length the running length
     */
    public void setRunningLength(final long length) {
        this.runningLength = length;
    }

    /**
     * Decode the given word and reset the position.
     *
     * @param word the word to decode
     */
    public void reset(final long word) {
        this.numberOfLiteralWords = (int)(word >>> 33);
        this.runningBit = ((word & 1L) != 0x0L);
        this.runningLength = (int)(word >>> 1 & 0xFFFFFFFFL);
        this.position = 0;
    }

    public long sizeInWords() {
        return this.runningLength + this.numberOfLiteralWords;
    }

    @Override
    public String toString() {
        return "running bit = " + this.getRunningBit() + " running length = " + this.getRunningLength() + " number of lit. words " + this.getNumberOfLiteralWords();
    }

    /**
     * Fetch the number of literal words following this word.
     *
     * @return the number of literal words following this word.
     */
    public int getNumberOfLiteralWords() {
        return this.numberOfLiteralWords;
    }

    /**
     * Discard the first n words.
     *
     * @param n the number of words to be discarded
     */
    public void discardFirstWords(long n) {
        if (this.runningLength >= n) {
            this.runningLength -= n;
            return;
        }
        n -= this.runningLength;
        this.runningLength = 0L;
        this.position += (int)n;
        this.numberOfLiteralWords -= (int)n;
    }

    /**
     * Decode the word at the buffer's current offset.
     *
     * @param buffer the buffer
     */
    public void setFromBuffer(final BitmapWords buffer) {
        this.reset(buffer.words.getWord(buffer.offset));
    }

    /**
     * Get the running bit.
     *
     * @return the running bit
     */
    public boolean getRunningBit() {
        return this.runningBit;
    }

    /**
     * Get the running length.
     *
     * @return the running length
     */
    public long getRunningLength() {
        return this.runningLength;
    }

    public void setNumberOfLiteralWords(final int number) {
        this.numberOfLiteralWords = number;
    }

    public void setRunningBit(final boolean bit) {
        this.runningBit = bit;
    }

    public RunLengthWord(final BitmapWords buffer) {
        this(buffer.words.getWord(buffer.offset));
    }
}
