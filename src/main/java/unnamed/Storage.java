package unnamed;

/**
 * How long the device report waits for the device's ids before it sends (DeviceReporter); the privacy flow
 * shortens the wait when it forces its dialog (SwitchManager).
 */
public final class Storage {

    private static volatile long timeoutMillis = 5000L;

    private Storage() {
    }

    public static void setTimeout(long millis) {
        timeoutMillis = millis;
    }

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }
}
