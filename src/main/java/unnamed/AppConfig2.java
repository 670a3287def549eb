/*
 * Holds a build-wide enable flag and a fixed set of integer state codes, with a gap between 0 and
 * 5.
 */
package unnamed;

public class AppConfig2 {
    public static final boolean IS_ENABLED = true;

    public interface StatusCodes {
        int STATE_IDLE = 0;
        int STATE_PREPARED = 5;
        int STATE_STARTED = 6;
        int STATE_STOPPED = 7;
    }
}
