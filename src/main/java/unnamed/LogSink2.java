/*
 * Logger extension with one log method that takes a marker, a name, a numeric level, a message,
 * arguments and a throwable. The levels are spaced by 10, from TRACE at 0 to ERROR at 40.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.Marker;

public interface LogSink2 extends Logger {
    void log(Marker marker, String name, int level, String message, Object[] arguments, Throwable throwable);
    int TRACE = 0;
    int DEBUG = 10;
    int INFO = 20;
    int WARN = 30;
    int ERROR = 40;
}
