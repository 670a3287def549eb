package unnamed;

/** Hands tagged actions to the listeners of their tag, now or on its own threads. */
public interface ActionDispatcher {

    boolean addListener(String key, ActionListener listener);

    boolean removeListener(String key, ActionListener listener);

    boolean notifyKeyed(TaggedAction action);

    void enqueue(TaggedAction action);
}
