package unnamed;

import org.junit.runners.model.InitializationError;

/**
 * Test class runner that adds no behavior to {@link BlockRunner}.
 */
public final class TestClassRunner extends BlockRunner {
    /**
     * Creates a runner for the specified test class.
     *
     * @param klass the test class to run
     * @throws InitializationError if the runner cannot be initialized
     */
    public TestClassRunner(Class<?> klass) throws InitializationError {
        super(klass);
    }
}
