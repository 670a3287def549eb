/*
 * Callbacks that receive an uncaught throwable along with its thread and a long date.
 */
package unnamed;

public interface UncaughtExceptionListener {
    boolean vf(Throwable ex);
    void onUncaughtException(long date, Thread thread, Throwable ex);

}
