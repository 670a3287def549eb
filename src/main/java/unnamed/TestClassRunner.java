package unnamed;

import org.junit.runners.model.InitializationError;
import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Test class runner that adds no behavior to {@link BlockJUnit4ClassRunner}.
 */
public final class TestClassRunner extends BlockJUnit4ClassRunner {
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
