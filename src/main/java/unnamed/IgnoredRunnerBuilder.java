package unnamed;

import org.junit.Ignore;

/**
 * Returns a Runner for classes that are annotated {@link Ignore}.
 */
public class IgnoredRunnerBuilder extends BaseRunnerBuilder {

    @Override
    public Runner runnerForClass(Class<?> klass) {
        Ignore ignore = klass.getAnnotation(Ignore.class);
        if (ignore != null) {
            return new IgnoredRunner(klass);
        }
        return null;
    }
}
