/*
 * Declares a log output stream accessor and a deprecated level setter.
 */
package unnamed;

import java.io.PrintStream;

public interface LogSink {
    PrintStream getOutput();

    @Deprecated
    void setLogLevel(int level);
}
