/*
 * Decodes a run-length compressed bitmap into runs of equal bits, cut off at limit. Each segment
 * from the source gives a block of identical bits, runningLength words of 64 bits each, followed
 * by literal words that are read one bit at a time. consumeRuns merges adjacent equal bits, even
 * across segments, into one run held as lastBit and remainingBits. move and skipRun step from run
 * to run, and hasMore records whether another run exists.
 */
package unnamed;

public final class BitStreamReader implements Cursor2 {
    private final BitmapChunk source;
    /**
     * No bit at a position from limit onward is produced, and running blocks are clipped to it.
     */
    private final int limit;

    private final WordArray2 wordSource;
    private long wordBuffer;
    private int wordIndex;
    private int wordEnd;
    private long wordMask;

    private int bitPos;
    private int segmentEnd;
    private boolean segmentInverted;

    /**
     * Bits left in the current run; move can drive it to zero or below, and that overshoot is
     * taken off the next run.
     */
    private int remainingBits;
    /**
     * Null while no run is being collected, so the next bit read starts a new run.
     */
    private Boolean lastBit;

    private boolean hasMore;

    public BitStreamReader(BitmapChunk source, int limit) {
        this.source = source;
        this.limit = limit;
        this.wordSource = source.words();
        this.hasMore = prepareNext();
    }

    private int segmentRemaining() {
        return segmentEnd - bitPos;
    }

    // Loads the next literal word once the current one is used up.
    private boolean fillWord() {
        while (true) {
            // A word counts as used up only once its mask has shifted out past bit 63, which also
            // leaves every bit of the buffer cleared.
            if (wordBuffer == 0L && wordMask == 0L) {
                if (wordIndex < wordEnd) {
                    wordBuffer = wordSource.getWord(wordIndex++);
                    wordMask = 0x1L;
                    continue;
                }
            }
            // With no segments left and no word loaded, this still reports a bit below limit and
            // currentBit reads false, so the tail up to limit comes out as zeros.
            return (wordBuffer != 0L || wordMask != 0L || !sourceHasNext()) && bitPos < limit;
        }
    }

    // Collects consecutive bits of the same value into remainingBits.
    private void consumeRuns() {
        if (hasSegmentBits()) {
            if (lastBit != null && lastBit != segmentInverted) {
                return;
            }

            lastBit = segmentInverted;
            int remaining = segmentRemaining();

            remainingBits += remaining;
            advanceBits(remaining);
            consumeRuns();
            return;
        }

        if (fillWord()) {
            boolean bit = currentBit();

            if (lastBit != null && lastBit != bit) {
                return;
            }

            lastBit = bit;

            remainingBits++;
            advanceBits(1);
            shiftWordMask();

            consumeRuns();
            return;
        }

        prepareNext();
    }

    private void shiftWordMask() {
        wordBuffer &= ~wordMask;
        wordMask <<= 1;
    }

    private void loadSegment(BitmapWords segment) {
        // For example, bitPos 128 and runningLength 2 give runBits 128, so segmentEnd is 256
        // unless limit is lower.
        int runBits = (int) segment.runningLength() * 64;

        segmentEnd = Math.min(limit, bitPos + runBits);
        segmentInverted = segment.runningBit();

        wordIndex = source.literalWordOffset();
        wordEnd = wordIndex + segment.literalWordCount();
    }

    private boolean hasSegmentBits() {
        return bitPos < segmentEnd;
    }

    private void advanceBits(int amount) {
        bitPos += amount;
    }

    private boolean currentBit() {
        return (wordBuffer & wordMask) != 0L;
    }

    private boolean sourceHasNext() {
        return source.hasNext();
    }

    private boolean prepareNext() {
        while (true) {
            if (hasSegmentBits() || fillWord()) {
                return true;
            }

            if (!sourceHasNext()) {
                return lastBit != null;
            }

            loadSegment(nextSegment());
            consumeRuns();
        }
    }

    private BitmapWords nextSegment() {
        return source.next();
    }

    @Override
    public void skipRun() {
        move(remainingBits);
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public void move(int steps) {
        // With 5 bits left, move(8) leaves -3; a following run of 10 is then added, leaving 7.
        remainingBits -= steps;
        if (remainingBits <= 0) {
            do {
                lastBit = null;
                consumeRuns();
                hasMore = prepareNext();
            } while (remainingBits <= 0 && hasMore);
        }
    }

    @Override
    public boolean runValue() {
        return lastBit;
    }

    @Override
    public int runLength() {
        return remainingBits;
    }
}
