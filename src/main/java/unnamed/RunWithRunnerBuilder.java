/*
 * Finds a RunWith annotation on a test class or, for inner classes, on the classes enclosing it,
 * and builds the named runner for the original test class. runnerForClass does the search and
 * createRunner does the instantiation.
 */
package unnamed;

import java.lang.reflect.Modifier;

import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class RunWithRunnerBuilder extends RunnerBuilder {
	private static final String CONSTRUCTOR_ERROR_FORMAT
			= "Custom runner class %s should have a public constructor with signature %s(Class testClass)";

	private final RunnerBuilder		builder;
	public RunWithRunnerBuilder(RunnerBuilder builder) {
		this.builder = builder;
	}
	private Class<?> enclosingClassOf(Class<?> klass) {
		// Top-level and static nested classes end the walk; only non-static member classes
		// continue outward.
		if (! klass.isMemberClass() || Modifier.isStatic(klass.getModifiers())) {
			return null;
		}

		return klass.getEnclosingClass();
	}
	@Override
	public Runner runnerForClass(Class<?> testClass) throws Exception {
		Class<?> currentTestClass = testClass;

		while (currentTestClass != null) {
			RunWith annotation = currentTestClass.getAnnotation(RunWith.class);

			if (annotation != null) {
				// The nearest annotation wins, and the runner gets testClass, not the class that
				// carried the annotation.
				return createRunner(annotation.value(), testClass);
			}

			currentTestClass = enclosingClassOf(currentTestClass);

		}

		// Returning null signals that this builder has no runner for the class.
		return null;
	}
	public Runner createRunner(
			Class<? extends Runner> runnerClass,
			Class<?> testClass
			) throws Exception {
		try {
			return runnerClass.getConstructor(Class.class).newInstance(testClass);
		} catch (NoSuchMethodException e) {
			// fall back to the constructor that also takes the builder
		}

		try {
			// This form also receives the builder given at construction; exceptions thrown by the
			// constructor itself still propagate.
			return runnerClass.getConstructor(Class.class, RunnerBuilder.class).newInstance(testClass, builder);
		} catch (NoSuchMethodException e) {
			String simpleName = runnerClass.getSimpleName();

			throw new InitializationError(String.format(CONSTRUCTOR_ERROR_FORMAT, simpleName, simpleName));
		}
	}
}
