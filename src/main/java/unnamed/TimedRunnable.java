/*
 * Runs a wrapped job at most once to completion, swallowing anything it throws and printing the
 * stack trace unless it is a NoClassDefFoundError.
 */
package unnamed;

public class TimedRunnable implements Runnable {
    private Runnable delegate;
    /**
     * Stored as given; run never reads it.
     */
    public long timestamp;

    public TimedRunnable(Runnable job, long time) {
        delegate = job;
        timestamp = time;
    }

    public void run() {
        try {
            if (delegate != null) {
                delegate.run();
                // Reached only when the job returned normally, so a job that threw stays set and
                // runs again on a later call.
                delegate = null;
            }
        } catch (final Throwable e) {
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
