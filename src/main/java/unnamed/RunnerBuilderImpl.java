package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.InitializationError;
import org.junit.runners.parameterized.BlockJUnit4ClassRunnerWithParameters;
import org.junit.runners.parameterized.ParametersRunnerFactory;
import org.junit.runners.parameterized.TestWithParameters;

/**
 * Lets parameterized JUnit tests run with the standard BlockJUnit4ClassRunnerWithParameters,
 * building a fresh runner for each parameter set it receives.
 */
public class RunnerBuilderImpl implements ParametersRunnerFactory {

  @Override
  public Runner createRunnerForTestWithParameters(TestWithParameters request) throws InitializationError {
    return new BlockJUnit4ClassRunnerWithParameters(request);
  }

}
