package unnamed;

/**
 * 描述: 结果回调
 */

public interface ResultCallback2<T> {
    void onResult(T result);
}
