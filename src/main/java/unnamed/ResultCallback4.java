/*
 * Receives the outcome of an operation as either a failure message or a typed result.
 */
package unnamed;

// 操作结果的回调函数
public interface ResultCallback4<T> {
    void onFail(String s);

    void onSuccess(T t);
}
