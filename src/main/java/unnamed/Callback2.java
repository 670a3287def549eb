/*
 * Single-method callback that delivers one result of type T.
 */
package unnamed;

public interface Callback2<T> {
    void onResult(T result);
}
