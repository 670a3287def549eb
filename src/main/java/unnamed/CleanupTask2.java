package unnamed;

/** Runs a LogCleaner's cleanup on the thread that LogCleaner.start4 starts. */
public final class CleanupTask2 implements Runnable {
    private final LogCleaner cleaner;

    public CleanupTask2(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        LogCleaner.cleanup(cleaner);
    }
}
