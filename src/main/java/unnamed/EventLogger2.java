package unnamed;

/** Log calls of the login and anti-addiction SDK; they go to the SDK's logger. */
public class EventLogger2 {

    public static void log(String tag, String message) {
        Logger3.debug(tag, message);
    }

    public static void logEvent(String tag, String message) {
        Logger3.info(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger3.debug(tag, message);
    }

    public static void info(String tag, String message) {
        Logger3.info(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger3.warn(tag, message);
    }
}
