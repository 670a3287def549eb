package unnamed;

/**
 * An interface for a listener registry.
 */
public interface ListenerRegistry {

    /**
     * Add a [BooleanListener] to the listener registry.
     *
     * @param listener Listener to be added.
     */
    void addListener(BooleanListener listener);

    /**
     * Remove a [BooleanListener] from the listener registry.
     *
     * @param listener Listener to be removed.
     */
    void removeListener(BooleanListener listener);

}
