/*
 * Adds to ResponseModel a setter for a Callback.
 */
package unnamed;

public interface CallbackAware extends ResponseModel {
    void setCallback(final Callback callback);
}
