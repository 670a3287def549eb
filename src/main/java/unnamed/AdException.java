/*
 * Wraps a throwable together with the source it came from, so callers can read its message, test
 * whether it is a JUnit assertion failure, and get its stack trace as text.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import junit.framework.AssertionFailedError;

public class AdException {
    public Throwable throwable;
    public SourceProvider2 source;

    public AdException(SourceProvider2 source, Throwable throwable) {
        this.source = source;
        this.throwable = throwable;
    }

    public String getMessage() {
        return getThrowable().getMessage();
    }

    @Override
    public String toString() {
        return source + ": " + throwable.getMessage();
    }

    public boolean isAssertionFailure() {
        return getThrowable() instanceof AssertionFailedError;
    }

    public SourceProvider2 getSource() {
        return source;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Prints the full trace, including causes, into an in-memory writer and returns the collected
     * text.
     */
    public String getStackTraceText() {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        getThrowable().printStackTrace(printWriter);
        return stringWriter.toString();
    }
}
