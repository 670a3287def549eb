/*
 * Builds the standard BlockJUnit4ClassRunner for every class, ignoring any @RunWith or suite
 * annotations on it.
 */
package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runners.BlockJUnit4ClassRunner;

public class RunnerFactory extends RunnerBuilder {
  @Override
  public Runner runnerForClass(Class<?> klass) throws Throwable {
    return new BlockJUnit4ClassRunner(klass);
  }
}
