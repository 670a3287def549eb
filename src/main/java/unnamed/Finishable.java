/*
 * Declares one no-argument callback, onFinished, for implementers to define.
 */
package unnamed;

public interface Finishable {
    void onFinished();
}
