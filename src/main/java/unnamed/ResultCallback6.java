/*
 * Callback that receives a result object and returns a result.
 */
package unnamed;

/**
 * 回调callback
 */
public interface ResultCallback6 {

    void onResult(Object bean);

    Object getResult();

}
