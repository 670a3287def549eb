package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;

/**
 * Iterates over the running length words of a word buffer. The user
 * should call next() to move the iterator forward.
 */

public final class BitmapIterator implements Cloneable {
    /**
     * The running length word at the current position; it is moved over the buffer.
     */
    public final RunningLengthWord wordIterator;
    /**
     * Total size of the buffer that is been iterated over.
     */
    private final int wordCount;
    /**
     * Position in the buffer that the iterator has reached.
     */
    private int position;

    /**
     * Creates an iterator starting at the beginning of the given buffer.
     *
     * @param buffer the buffer to iterate over
     */
    public BitmapIterator(WordArray buffer) {
        this.wordIterator = new RunningLengthWord(buffer, 0);
        this.wordCount = buffer.sizeInWords();
        this.position = 0;
    }

    /**
     * Obtains an iterator over the given compressed bitmap.
     *
     * @param parent compressed bitmap
     * @return an iterator of the bitmap
     */
    static public BitmapIterator of(EWAHCompressedBitmap32 parent) {
        return parent.getEWAHIterator();
    }

    /**
     * Provide a public interface to the WordArray this Iterator is processing.
     *
     * @return the WordArray being iterated over
     */
    public WordArray getBitmap() {
        return this.wordIterator.buffer;
    }

    /**
     * Test whether this iterator has met the end of the bitmap.
     *
     * @return true if there is more data
     */
    public boolean hasNext() {
        return this.position < this.wordCount;
    }

    /**
     * Creates a copy of this.
     *
     * @return a clone
     */
    @Override
    public BitmapIterator clone() throws CloneNotSupportedException {
        // The copy gets wordIterator.clone() rather than this iterator's object.
        return new BitmapIterator(this.position, this.wordIterator.clone(), this.wordCount);
    }

    /**
     * Returns the reached position minus the number of literal words of the current running length word.
     *
     * @return position in the WordArray
     */
    public int remaining() {
        // After next(), this is the index of the first literal word following the current marker.
        // Example: with the marker at 0 and 3 literal words, 4 - 3 = 1.
        return this.position - this.wordIterator.getNumberOfLiteralWords();
    }

    /**
     * Go to the next running length.
     *
     * @return an iterator over the new running length.
     */
    public RunningLengthWord next() {
        // Points the shared running length word at the marker at the current position before
        // advancing.
        this.wordIterator.position = this.position;
        // Skips the marker word plus its literal words. Example: a marker at 0 with 3 literal
        // words moves position to 4.
        this.position += this.wordIterator.getNumberOfLiteralWords() + 1;
        // The same RunningLengthWord object is returned on every call, so a reference kept by the
        // caller moves with the iterator.
        return this.wordIterator;
    }

    /**
     * Private constructor used for cloning only
     */
    private BitmapIterator(int position, RunningLengthWord runningLengthWord, int wordCount) {
        this.position = position;
        this.wordIterator = runningLengthWord;
        this.wordCount = wordCount;
    }
}
