/*
 * Logging contract at debug, info, warn and error levels; warn and error always take a Throwable.
 */
package unnamed;

public interface Logger4 {
    public void debug(String message, Throwable t);

    public void debug(String message);

    public void info(String message);

    public void warn(String message, Throwable t);

    public void error(String message, Throwable t);
}
