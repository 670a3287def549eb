/*
 * Static logging facade that forwards each call to one shared Logger4, initially a LottieLogger;
 * setLogger swaps the target for all later calls from anywhere in the process.
 */
package unnamed;

public class AppLog2 {

    private static Logger4 logger = new LottieLogger();

    public static void debug(String message) {
        logger.debug(message);
    }

    public static void warn(String message, Throwable throwable) {
        logger.warn(message, throwable);
    }

    public static void error(String context, Throwable throwable) {
        logger.error(context, throwable);
    }

    public static void debug(String message, Throwable throwable) {
        logger.debug(message, throwable);
    }

    public static void setLogger(Logger4 logger4) {
        logger = logger4;
    }

    /**
     * Verbose messages go to the logger's info level.
     */
    public static void verbose(String info) {
        logger.info(info);
    }
}
