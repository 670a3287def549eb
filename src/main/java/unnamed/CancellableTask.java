/*
 * Contract for a task that can be cancelled, optionally by interrupting it, and then released.
 */
package unnamed;

public interface CancellableTask {
    boolean cancel(boolean mayInterrupt);

    void release();
}
