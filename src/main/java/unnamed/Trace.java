package unnamed;

/**
 * Starts the system trace of the main looper's messages that LooperMonitor watches: an open async trace
 * section under the given tag, which stays open for the life of the process.
 */
public final class Trace {
    private Trace() {
    }

    public static void startTrace(long tag) {
        android.os.Trace.beginAsyncSection("LooperMonitor", (int) tag);
    }
}
