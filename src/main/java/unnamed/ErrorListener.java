/*
 * Callback interface that receives an ErrorInfo3 through its single onError method.
 */
package unnamed;

public interface ErrorListener {
    void onError(ErrorInfo3 errorInfo);
}
