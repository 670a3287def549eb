/*
 * Implements WordArray2 over a caller-supplied LongBuffer using absolute get and put, with
 * wordCount marking how many leading words are in use. append, shrink, insertGap and removeWords
 * change that count. The buffer never grows, so ensureCapacity can only throw. copy and clone wrap
 * the same buffer, so the two objects share storage.
 */
package unnamed;

import java.nio.LongBuffer;

/** Buffer of longs. */
public final class LongBufferWordArray implements WordArray2, Cloneable {

    /** Number of words in the buffer. */
    private int wordCount = 1;

    /** The buffer. */
    private LongBuffer buffer;

    /** Creates LongBuffer storage. */
    public LongBufferWordArray(final LongBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void flush() {
        // Intentionally empty.
    }

    @Override
    public void orLastWord(final long word) {
        orWord(wordCount - 1, word);
    }

    @Override
    public int size() {
        return wordCount;
    }

    @Override
    public void orWord(final int index, final long word) {
        setWord(index, word | getWord(index));
    }

    @Override
    public void setLastWord(final long word) {
        setWord(wordCount - 1, word);
    }

    @Override
    public void orWords(final WordArray2 src, final int offset, final int length) {
        for (int i = 0; i < length; i++) {
            append(src.getWord(offset + i));
        }
    }

    @Override
    public void swapWith(final WordArray2 other) {
        // For any other implementation, the swap is delegated to other.swapWith(this).
        if (other instanceof LongBufferWordArray) {

            LongBufferWordArray that = (LongBufferWordArray) other;
            LongBuffer tempBuffer = buffer;
            int tempWordCount = wordCount;

            wordCount = that.wordCount;
            buffer = that.buffer;

            that.wordCount = tempWordCount;
            that.buffer = tempBuffer;
        } else {
            other.swapWith(this);
        }
    }

    @Override
    public void clear() {
        // Words above index 0 are left in the buffer unchanged.
        wordCount = 1;
        setWord(0, 0L);
    }

    @Override
    public long getWord(final int index) {
        return buffer.get(index);
    }

    @Override
    public void andNotWords(final WordArray2 src, final int offset, final int length) {
        for (int i = 0; i < length; i++) {
            append(~src.getWord(offset + i));
        }
    }

    @Override
    public void andWord(final int index, final long word) {
        setWord(index, word & getWord(index));
    }

    @Override
    public void andLastWord(final long word) {
        andWord(wordCount - 1, word);
    }

    @Override
    public void append(final long word) {
        setWord(wordCount++, word);
    }

    @Override
    public void removeWords(final int start, final int wordCount) {
        // Shifts the tail left, then zeroes the freed top. For example, with count 6, start 1 and
        // length 2, words 3, 4 and 5 move to 1, 2 and 3, and the count becomes 4.
        for (int i = 0; i < (this.wordCount - start - wordCount); i++) {
            setWord(start + i, getWord(start + wordCount + i));
        }

        for (int i = 0; i < wordCount; i++) {
            shrink();
        }
    }

    @Override
    public void insertGap(final int start, final int wordCount) {
        // Copies from the top down so that no source word is overwritten before it is read. The
        // gap slots keep their old values.
        for (int i = this.wordCount - start - 1; i >= 0; i--) {
            setWord(start + wordCount + i, getWord(start + i));
        }

        this.wordCount += wordCount;
    }

    @Override
    public void ensureCapacity(final int wordCount) {
        if (wordCount > buffer.capacity()) {
            throw new RuntimeException("Cannot increase buffer capacity. Current capacity: "
                    + buffer.capacity() + ". New capacity: " + wordCount);
        }
    }

    @Override
    public long lastWord() {
        return getWord(wordCount - 1);
    }

    @Override
    public LongBufferWordArray copy() throws CloneNotSupportedException {
        return new LongBufferWordArray(buffer, wordCount);
    }

    @Override
    public void shrink() {
        setWord(--wordCount, 0L);
    }

    @Override
    public void notWord(final int index) {
        setWord(index, ~getWord(index));
    }

    @Override
    public void setWord(final int index, final long word) {
        buffer.put(index, word);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public LongBufferWordArray(LongBuffer buffer, int wordCount) {
        this.buffer = buffer;
        this.wordCount = wordCount;
    }
}
