package unnamed;

import org.eclipse.jgit.util.io.InterruptTimer;

/**
 * Interrupts the thread that blocks on a stream when a read or write takes longer than its timeout;
 * the timing is done by jgit's {@link InterruptTimer}.
 */
public class ProgressListener3 {
    private final InterruptTimer timer;

    public ProgressListener3() {
        this(new InterruptTimer());
    }

    public ProgressListener3(InterruptTimer timer) {
        this.timer = timer;
    }

    /** Arms the timer for an operation that may last {@code timeout} milliseconds. */
    public void start(int timeout) {
        timer.begin(timeout);
    }

    /** Disarms the timer: the operation has ended. */
    public void stop() {
        timer.end();
    }

    public void notifyProgress(int timeout) {
        start(timeout);
    }

    public void notifyEnd() {
        stop();
    }
}
