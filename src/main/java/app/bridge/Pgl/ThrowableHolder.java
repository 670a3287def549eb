/*
 * Lazily created, process-wide singleton that holds one Throwable, read under the instance's lock.
 */
package app.bridge.Pgl;

public final class ThrowableHolder {
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile ThrowableHolder instance;
    /**
     * Set to null in the constructor and not assigned anywhere else in this class.
     */
    private Throwable throwable;

    private ThrowableHolder() {
        this.throwable = null;
    }

    public static ThrowableHolder getInstance() {
        if (instance == null) {
            synchronized (ThrowableHolder.class) {
                if (instance == null) {
                    instance = new ThrowableHolder();
                }
            }
        }
        return instance;
    }

    public final synchronized Throwable getThrowable() {
        return this.throwable;
    }
}
