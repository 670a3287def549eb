package unnamed;

import org.junit.runners.model.InitializationError;

public class RunnerBuilderImpl implements gl2 {

  @Override
  public kk2 buildRunner(RunnerClassRequest request) throws InitializationError {
    return new ClassRunnerImpl(request);
  }

}
