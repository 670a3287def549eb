package unnamed;

/** The in-house ad service's load result: the loaded ad, or why none loaded. */
public interface AdListener5<T extends AdInstance<?>> {
    void onLoaded(T ad);

    void onFail(int code, String msg);
}
