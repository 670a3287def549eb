/*
 * Integer log thresholds spaced by ten and rising from trace to error, so levels can be compared
 * numerically.
 */
package unnamed;

public class LogLevel {
    public static final int TRACE_LEVEL = 0;
    public static final int DEBUG_LEVEL = 10;
    public static final int INFO_LEVEL = 20;
    public static final int WARN_LEVEL = 30;
    public static final int ERROR_LEVEL = 40;
    public static final String SUBSTITUTE_LOGGER_NAME = "NA/SubstituteLogger";
}
