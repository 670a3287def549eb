/*
 * Answers membership queries on an EWAH compressed bitmap by decoding it lazily into a long[] word
 * cache. contains reads set bits from one forward iterator, only up to the end of the 64-bit word
 * that holds the queried index, and stores each finished word. andNot, xor and or return new
 * instances and leave this one unchanged.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.IntIterator;

public final class SparseBitSet {
    private final EWAHCompressedBitmap bitmap;
    private final int sizeInBits;
    private IntIterator cursor;
    /**
     * Last bit taken from cursor, or -1 before any; between calls it can be a set bit that is not
     * yet written into words.
     */
    private int lastIndex;
    /**
     * Grown to cover all of sizeInBits before the first write, so the shared empty array is never
     * written.
     */
    private long[] words;
    private static final long[] EMPTY_WORDS = new long[0];

    private SparseBitSet(EWAHCompressedBitmap bitmap, long[] words) {
        this.lastIndex = -1;
        this.bitmap = bitmap;
        this.words = words;
        this.sizeInBits = bitmap.sizeInBits();
    }

    public SparseBitSet(EWAHCompressedBitmap bitmap) {
        this(bitmap, EMPTY_WORDS);
    }

    private final boolean isEmpty() {
        return this.sizeInBits == 0;
    }

    private final boolean containsInWords(int index) {
        int wordIndex = wordIndex(index);
        long[] localWords = this.words;
        return wordIndex < localWords.length && (localWords[wordIndex] & bitMask(index)) != 0L;
    }

    public final SparseBitSet andNot(EWAHCompressedBitmap bitmap) {
        // An andNot can clear bits, so the result starts with an empty cache instead of a copy.
        return this.isEmpty() ? this : new SparseBitSet(this.bitmap.andNot(bitmap));
    }

    public final SparseBitSet xor(EWAHCompressedBitmap bitmap) {
        if (this.isEmpty()) {
            return bitmap.sizeInBits() == 0 ? this : new SparseBitSet(bitmap);
        } else {
            return new SparseBitSet(this.bitmap.xor(bitmap));
        }
    }

    public final boolean contains(int index) {
        if (this.containsInWords(index)) {
            return true;
        } else if (index > this.lastIndex && index < this.sizeInBits) {
            if (this.cursor == null) {
                this.cursor = this.bitmap.intIterator();
                if (!this.cursor.hasNext()) {
                    return false;
                }

                this.lastIndex = this.cursor.next();
            } else if (!this.cursor.hasNext()) {
                return false;
            }

            long[] oldWords;
            int lastRealWordIndex;
            if (wordIndex(index) >= this.words.length) {
                lastRealWordIndex = wordIndex(this.sizeInBits);
                long[] localWords = new long[lastRealWordIndex + 1];
                oldWords = this.words;
                System.arraycopy(oldWords, 0, localWords, 0, oldWords.length);
                this.words = localWords;
            }

            lastRealWordIndex = wordIndex(this.lastIndex);
            long lastRealBitMask = bitMask(this.lastIndex);
            // Example with set bits 3, 70, 71, 200: contains(70) starts the cursor at 3 and reads
            // up to the bound 70|63 = 127. It stores word 0 as bit 3 and word 1 as bits 6 and 7,
            // stops at 200 and returns true; contains(200) later misses the cache and is answered
            // by the final branch.
            int maxReadBitIndex = Math.max(this.lastIndex, index) | 63;

            while (this.cursor.hasNext()) {
                this.lastIndex = this.cursor.next();
                if (maxReadBitIndex < this.lastIndex) {
                    break;
                }

                int nextWordIndex = wordIndex(this.lastIndex);
                long nextBitMask = bitMask(this.lastIndex);
                if (lastRealWordIndex == nextWordIndex) {
                    lastRealBitMask |= nextBitMask;
                } else {
                    this.words[lastRealWordIndex] = lastRealBitMask;
                    lastRealWordIndex = nextWordIndex;
                    lastRealBitMask = nextBitMask;
                }
            }

            this.words[lastRealWordIndex] = lastRealBitMask;
            return lastRealWordIndex == wordIndex(index) && (lastRealBitMask & bitMask(index)) != 0L;
        } else {
            // At this point index is at or below lastIndex and not cached, or at least sizeInBits;
            // only the pending lastIndex bit can still be set.
            return index == this.lastIndex;
        }
    }

    public final EWAHCompressedBitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * True means the bit is set or not yet ruled out, because bits from lastIndex up to sizeInBits
     * may not be decoded yet.
     */
    public final boolean containsOrAboveLast(int index) {
        return this.containsInWords(index) ? true : this.lastIndex <= index && index < this.sizeInBits;
    }

    public final SparseBitSet or(EWAHCompressedBitmap bitmap) {
        // A copy of the cached words is passed on. An OR only sets bits, so bits cached as set stay
        // set in the result.
        return bitmap.sizeInBits() == 0 ? this : new SparseBitSet(this.bitmap.or(bitmap), this.words.clone());
    }

    private static final int wordIndex(int bitIndex) {
        return bitIndex >> 6;
    }

    private static final long bitMask(int bitIndex) {
        // Java uses only the low six bits of a long shift count, so this gives the bit's place
        // within its word; 70 gives 1L << 6.
        return 1L << bitIndex;
    }
}
