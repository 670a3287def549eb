package unnamed;

/**
 * An int callback.
 */
public interface IntCallback {
    /**
     * Called with a value.
     *
     * @param value value passed.
     */
    void onValue(int value);
}
