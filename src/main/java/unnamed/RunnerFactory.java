package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class RunnerFactory extends RunnerBuilder {
  @Override
  public Runner runnerForClass(Class<?> klass) throws Throwable {
    return new BlockRunner(klass);
  }
}
