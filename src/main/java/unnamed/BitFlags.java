package unnamed;

public abstract class BitFlags {

    private int flags;

    /**
     * Returns true if the flag is set otherwise false.
     */
    public final boolean isFlag4Set() {
        return hasFlag(MASK_FLAG_4);
    }

    /**
     * Resets all flags to initial false state.
     */
    public void reset() {
        this.flags = 0;
    }

    /**
     * Set the flags in bulk.
     *
     * @param flags The flags that will replace any previously set. It is up to the caller to
     *              keep track of each flags meaning.
     */
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Returns true if the flag is set otherwise false.
     */
    public final boolean isFlag1Set() {
        return hasFlag(MASK_FLAG_1);
    }

    /**
     * Returns true if the flag is set otherwise false.
     */
    public final boolean isFlagMinSet() {
        return hasFlag(MASK_FLAG_MIN);
    }

    public final void clearFlag(int flag) {
        flags &= ~flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Returns true if the flag is set otherwise false.
     */
    public final boolean isFlag28Set() {
        return hasFlag(MASK_FLAG_28);
    }

    private static final int MASK_FLAG_1 = 1;
    private static final int MASK_FLAG_4 = 4;
    private static final int MASK_FLAG_28 = 268435456;
    private static final int MASK_FLAG_MIN = Integer.MIN_VALUE;
}
