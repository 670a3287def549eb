/*
 * Walks a run-length-encoded 32-bit compressed bitmap one marker word at a time. It tracks the
 * position reached at the end of the current run or literal section and reports that section's
 * kind to a SlotTable under a fixed slot index. The constructor places the cursor on the first
 * non-empty section, moveNext advances it, and compareTo orders cursors by that end position.
 */
package unnamed;

import com.googlecode.javaewah32.IteratingBufferedRunningLengthWord32;

public final class LayoutCursor implements Comparable<LayoutCursor> {
    private final int index;
    private int getPosition;
    private boolean hasBlank;
    private boolean exhausted = false;
    private boolean inSecondary;
    public final IteratingBufferedRunningLengthWord32 segment;

    /**
     * Example: with startPosition 0 and a running length of 3, the position is 3 outside the
     * literal section. With no run but 2 literal words, the position is 2 inside it. With neither,
     * the cursor starts exhausted at 0.
     */
    public LayoutCursor(int startPosition, IteratingBufferedRunningLengthWord32 segment, int slotIndex) {
        this.index = slotIndex;
        this.segment = segment;
        if (this.segment.getRunningLength() > 0) {
            this.getPosition = startPosition + this.segment.getRunningLength();
            this.inSecondary = false;
            this.hasBlank = this.segment.getRunningBit();
        } else if (this.segment.getNumberOfLiteralWords() > 0) {
            this.inSecondary = true;
            this.getPosition = startPosition + this.segment.getNumberOfLiteralWords();
        } else {
            this.getPosition = startPosition;
            this.exhausted = true;
        }
    }

    public int getRemaining() {
        // Subtracts the current section's length from the position, giving where that section
        // began; a position of 3 after a run of 3 gives 0.
        return (this.inSecondary ? this.getPosition : this.getPosition) - (this.inSecondary ? this.segment.getNumberOfLiteralWords() : this.segment.getRunningLength());
    }

    public void moveNext() {
        if (!this.inSecondary && this.segment.getNumberOfLiteralWords() != 0) {
            this.inSecondary = true;
            this.getPosition += this.segment.getNumberOfLiteralWords();
        } else {
            // Drops the whole current marker word and its literals. It then loads position and
            // flags from the next marker, or marks the cursor exhausted if none is left.
            this.segment.discardFirstWords(this.segment.size());
            if (this.segment.getRunningLength() > 0) {
                this.getPosition += this.segment.getRunningLength();
                this.inSecondary = false;
                this.hasBlank = this.segment.getRunningBit();
            } else if (this.segment.getNumberOfLiteralWords() > 0) {
                this.inSecondary = true;
                this.getPosition += this.segment.getNumberOfLiteralWords();
            } else {
                this.exhausted = true;
            }
        }
    }

    @Override
    public int compareTo(LayoutCursor other) {
        return this.getPosition - other.getPosition;
    }

    public void accept(SlotTable slotTable) {
        // Checked first so flags left from the last section are ignored. After that, a literal
        // section occupies the slot, a run of set bits marks it and a run of clear bits unmarks
        // it.
        if (this.exhausted) {
            slotTable.unmarkSlot(this.index);
        } else if (this.inSecondary) {
            slotTable.occupySlot(this.index);
        } else if (this.hasBlank) {
            slotTable.markSlot(this.index);
        } else {
            slotTable.unmarkSlot(this.index);
        }
    }

    public int getPosition() {
        return getPosition;
    }

    public boolean isExhausted() {
        return exhausted;
    }
}
