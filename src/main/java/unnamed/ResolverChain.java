/*
 * Resolves a JUnit Runner for a test class by trying a fixed sequence of builders and returning
 * the first runner that is not null, or null if none gives one. The constructor flag only decides
 * whether the third slot looks for a suite() method or is skipped through a NullBuilder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.internal.builders.AnnotatedBuilder;
import org.junit.internal.builders.IgnoredBuilder;
import org.junit.internal.builders.JUnit3Builder;
import org.junit.internal.builders.NullBuilder;
import org.junit.internal.builders.SuiteMethodBuilder;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class ResolverChain extends RunnerBuilder {
    private final boolean useNewFlow;

    public ResolverChain(boolean useNewFlow) {
        this.useNewFlow = useNewFlow;
    }

    public RunnerBuilder createFlagResolver() {
        // NullBuilder yields no runner, so when the flag is false the chain passes straight on to
        // the JUnit3 builder.
        if (useNewFlow) {
            return new SuiteMethodBuilder();
        } else {
            return new NullBuilder();
        }
    }

    @Override
    public Runner runnerForClass(Class<?> plac) throws Throwable {
        // New builders are created on every call. Order decides precedence: an ignored class is
        // answered before any @RunWith, suite() or JUnit3 handling is tried, and RunnerFactory
        // comes last.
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

    public AnnotatedBuilder createLifetimeChecker() {
        // Passing this lets runners that build nested classes resolve them through this same
        // chain.
        return new AnnotatedBuilder(this);
    }

    public IgnoredBuilder createParallelChecker() {
        return new IgnoredBuilder();
    }

    public RunnerFactory createRunnerFactory() {
        return new RunnerFactory();
    }

    public JUnit3Builder createObjectResolver() {
        return new JUnit3Builder();
    }
}
