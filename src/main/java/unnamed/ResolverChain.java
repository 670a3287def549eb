package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ResolverChain extends BaseRunnerBuilder {
    private final boolean useNewFlow;

    public ResolverChain(boolean useNewFlow) {
        this.useNewFlow = useNewFlow;
    }

    public BaseRunnerBuilder createFlagResolver() {
        if (useNewFlow) {
            return new NewFlowResolver();
        } else {
            return new LegacyResolver();
        }
    }

    @Override
    public Runner resolve(Class<?> plac) throws Throwable {
        List<BaseRunnerBuilder> runnerBuilders = Arrays.asList(createParallelChecker(), createLifetimeChecker(), createFlagResolver(), createObjectResolver(), createRunnerFactory());
        Iterator<BaseRunnerBuilder> iterator = runnerBuilders.iterator();
        while (iterator.hasNext()) {
            BaseRunnerBuilder builder = iterator.next();
            Runner runner = builder.runnerForClass(plac);
            if (runner != null) {
                return runner;
            }
        }
        return null;
    }

    public LifetimeChecker createLifetimeChecker() {
        return new LifetimeChecker(this);
    }

    public ParallelChecker createParallelChecker() {
        return new ParallelChecker();
    }

    public RunnerFactory createRunnerFactory() {
        return new RunnerFactory();
    }

    public ObjectResolver2 createObjectResolver() {
        return new ObjectResolver2();
    }
}
