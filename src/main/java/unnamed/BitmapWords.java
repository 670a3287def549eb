package unnamed;

/**
 * The marker word at an offset of a 64-bit compressed bitmap: a run of equal bits (its bit and
 * length) followed by a count of literal words.
 */
public final class BitmapWords {
    public final WordArray2 words;
    public int offset;

    public BitmapWords(WordArray2 words, int offset) {
        this.words = words;
        this.offset = offset;
    }

    public boolean runningBit() {
        return (words.getWord(offset) & 1L) != 0;
    }

    public long runningLength() {
        return (words.getWord(offset) >>> 1) & 0xFFFFFFFFL;
    }

    public int literalWordCount() {
        return (int) (words.getWord(offset) >>> 33);
    }
}
