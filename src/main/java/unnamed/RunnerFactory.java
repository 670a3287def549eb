package unnamed;

public class RunnerFactory extends BaseRunnerBuilder {
  @Override
  public Runner runnerForClass(Class<?> klass) throws Throwable {
    return new BlockRunner(klass);
  }
}
