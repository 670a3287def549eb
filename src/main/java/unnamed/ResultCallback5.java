/*
 * Generic callback that reports a success flag, a typed result, a code and a message.
 */
package unnamed;

public interface ResultCallback5<T> {
    void onResult(boolean success, T result, String code, String msg);
}
