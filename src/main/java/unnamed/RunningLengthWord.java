/*
 * Reads and writes the packed marker word at one index of a WordArray. Bit 0 holds the running
 * bit, bits 1 to 16 the running length, and bits 17 to 31 the literal-word count. The static
 * methods take an explicit buffer and index; the instance methods delegate to them with the stored
 * buffer and position.
 */
package unnamed;


public final class RunningLengthWord implements Cloneable {

    public static final int RUNNING_LENGTH_BITS = 16;
    public final WordArray buffer;
    /**
     * Mutable, so one object can be moved to successive marker words of the same buffer.
     */
    public int position;

    public RunningLengthWord(WordArray buffer, int pointer) {
        this.buffer = buffer;
        position = pointer;
    }

    /**
     * Setting or clearing only bit 0 leaves both length fields unchanged.
     */
    public static void setRunningBit(WordArray buffer, int pos, boolean b) {
        if (b)
            buffer.orWord(pos, 1);
        else
            buffer.andWord(pos, 0xFFFFFFFE);
    }

    /**
     * First sets bits 1 to 16, then ANDs with rl in that field while keeping bit 0 and bits 17 to
     * 31. For rl = 5 the field becomes 101 in binary, and rl above 65535 keeps only its low 16
     * bits.
     */
    public static void setRunningLength(WordArray buffer, int pos, int rl) {
        buffer.orWord(pos, RUNNING_LENGTH_MASK_SHIFTED);
        buffer.andWord(pos, (rl << 1) | 0xFFFE0001);
    }

    /**
     * An unsigned shift by 17 leaves only the literal count, from 0 to 32767.
     */
    public static int getNumberOfLiteralWords(WordArray buffer, int pos) {
        return buffer.getWord(pos) >>> (1 + RUNNING_LENGTH_BITS);
    }

    public static int getRunningLength(WordArray buffer, int pos) {
        return (buffer.getWord(pos) >>> 1) & MAX_RUNNING_LENGTH;
    }

    public static boolean getRunningBit(WordArray buffer, int pos) {
        return (buffer.getWord(pos) & 1) != 0;
    }

    /**
     * Same set-then-AND pattern on bits 17 to 31. For nbr = 3 the word becomes 3 << 17 plus the
     * low 17 bits unchanged, and nbr above 32767 loses its high bits in the shift.
     */
    public static void setNumberOfLiteralWords(WordArray buffer, int pos, int nbr) {
        buffer.orWord(pos, CLEAR_LITERAL_WORDS_MASK);
        buffer.andWord(pos, (nbr << (1 + RUNNING_LENGTH_BITS)) | 0x1FFFF);
    }

    public static final int MAX_RUNNING_LENGTH = (1 << RUNNING_LENGTH_BITS) - 1;
    public static final int MAX_SHORT = 32767;
    private static final int RUNNING_LENGTH_SHIFT = RUNNING_LENGTH_BITS - 1;

    private static final int CLEAR_RUNNING_LENGTH_MASK = ~(MAX_RUNNING_LENGTH << 1);
    private static final int LITERAL_WORDS_FIELD_MAX = (1 << (RUNNING_LENGTH_BITS + 1)) - 1;
    private static final int CLEAR_LITERAL_WORDS_MASK = ~LITERAL_WORDS_FIELD_MAX;

    private static final int RUNNING_LENGTH_MASK_SHIFTED = MAX_RUNNING_LENGTH << 1;

    /**
     * Object.clone copies the fields only, so the copy shares the same WordArray.
     */
    @Override
    public RunningLengthWord clone() throws CloneNotSupportedException {
        return (RunningLengthWord) super.clone();
    }

    public int getRunningLength() {
        return getRunningLength(buffer, position);
    }

    public void setRunningLength(int rl) {
        setRunningLength(buffer, position, rl);
    }

    public int size() {
        return getRunningLength() + getNumberOfLiteralWords();
    }

    public void setRunningBit(boolean b) {
        setRunningBit(buffer, position, b);
    }

    @Override
    public String toString() {
        return "running bit = " + getRunningBit() + " running length = " + getRunningLength()
                + " number of lit. words " + getNumberOfLiteralWords();
    }

    public int getNumberOfLiteralWords() {
        return getNumberOfLiteralWords(buffer, position);
    }

    public boolean getRunningBit() {
        return getRunningBit(buffer, position);
    }

    public void setNumberOfLiteralWords(int number) {
        setNumberOfLiteralWords(buffer, position, number);
    }
}
