package unnamed;

import org.junit.Ignore;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;
import org.junit.internal.builders.IgnoredClassRunner;

/**
 * Returns a Runner for classes that are annotated {@link Ignore}.
 */
public class IgnoredRunnerBuilder extends RunnerBuilder {

    @Override
    public Runner runnerForClass(Class<?> klass) {
        Ignore ignore = klass.getAnnotation(Ignore.class);
        if (ignore != null) {
            return new IgnoredClassRunner(klass);
        }
        return null;
    }
}
