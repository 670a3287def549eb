package unnamed;

/** The answer of one of the SDK's account or pay calls. */
public interface ResultCallback8<T> {
    void onSuccess(T result);
}
