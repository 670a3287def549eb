package unnamed;

/** A pooled object that hands itself back to its pool. */
public interface Poolable {
    void offer();
}
