/*
 * Keeps a running count of set bits across every word pushed through the writer callbacks. Literal
 * words add their population count, and negated streams count the complemented bits. Runs of empty
 * words add bits only when their fill value is true, and clear resets the total.
 */
package unnamed;


public final class BitCounter implements BitmapWriter {
    private int bitCount;

    public int getBitCount() {
        return bitCount;
    }
    @Override
    public void addLiteralWord(int word) {
        this.bitCount += Integer.bitCount(word);
    }
    @Override
    public void addStreamOfEmptyWords(boolean v, int n) {
        if (v) {
            // Each word in a run of true fill words carries 32 set bits, so n = 3 adds 96; a false
            // run adds nothing.
            this.bitCount += 32 * n;
        }
    }
    @Override
    public void addStreamOfLiteralWords(WordArray data, int start, int number) {
        for (int i = start; i < start + number; i++) {
            addLiteralWord(data.getWord(i));
        }
    }
    @Override
    public void addStreamOfNegatedLiteralWords(WordArray data, int start, int number) {
        for (int i = start; i < start + number; i++) {
            addLiteralWord(~data.getWord(i));
        }
    }
    @Override
    public void addWord(int newWord) {
        this.bitCount += Integer.bitCount(newWord);
    }
    @Override
    public void clear() {
        this.bitCount = 0;
    }
    @Override
    public void setSizeInBitsWithinLastWord(int size) {}

}
