/*
 * Wraps a JUnit Result, produced either by running a Request or a class through JUnitCore or by
 * building one from a failure list. The failure count reads that Result, and toString renders its
 * report.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class TestRunSummary {
    private Result result;

    public TestRunSummary(List<Failure> failures) {
        this(new FailureResultBuilder(failures).build());
    }

    public static TestRunSummary fromRequest(Request request) {
        return new TestRunSummary(new JUnitCore().run(request));
    }

    public static TestRunSummary fromClass(Class<?> klass) {
        return fromRequest(Request.aClass(klass));
    }

    private TestRunSummary(Result r) {
        result = r;
    }

    public int getFailureCount() {
        return result.getFailures().size();
    }

    @Override
    public String toString() {
        ByteArrayOutputStream memStream = new ByteArrayOutputStream();
        // TextListener prints the end-of-run summary into an in-memory stream instead of the
        // console, and that text becomes the string.
        new TextListener(new PrintStream(memStream)).testRunFinished(result);
        return memStream.toString();
    }
}
