package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import junit.textui.ResultPrinter;

public class TestRunSummary {
    private Result result;

    public TestRunSummary(List<Failure> failures) {
        this(new FailureResultBuilder(failures).build());
    }

    public static TestRunSummary fromRequest(LazySupplier request) {
        return new TestRunSummary(new RequestRunner().run(request));
    }

    public static TestRunSummary fromClass(Class<?> klass) {
        return fromRequest(LazySupplier.forClass(klass));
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
        new ResultPrinter(new PrintStream(memStream)).print(result);
        return memStream.toString();
    }
}
