/*
 * Sends output to standard output; setting the log level ends the process, with that level as its
 * exit status.
 */
package unnamed;

import java.io.PrintStream;

public class ConsoleProcess implements LogSink {

    @Override
    @Deprecated
    public void setLogLevel(int level) {
        System.exit(level);
    }

    @Override
    public PrintStream getOutput() {
        return System.out;
    }
}
