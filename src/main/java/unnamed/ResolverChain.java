package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class ResolverChain extends RunnerBuilder {
    private final boolean useNewFlow;

    public ResolverChain(boolean useNewFlow) {
        this.useNewFlow = useNewFlow;
    }

    public RunnerBuilder createFlagResolver() {
        if (useNewFlow) {
            return new NewFlowResolver();
        } else {
            return new LegacyResolver();
        }
    }

    @Override
    public Runner resolve(Class<?> plac) throws Throwable {
        List<RunnerBuilder> runnerBuilders = Arrays.asList(createParallelChecker(), createLifetimeChecker(), createFlagResolver(), createObjectResolver(), createRunnerFactory());
        Iterator<RunnerBuilder> iterator = runnerBuilders.iterator();
        while (iterator.hasNext()) {
            RunnerBuilder builder = iterator.next();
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
