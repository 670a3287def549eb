/*
 * Wraps a test class as a JUnit Request whose Runner is built on the first getRunner call by a
 * ResolverChain made with the enabled flag, then kept in a volatile field and returned on every
 * later call; the one-argument constructor passes true.
 */
package unnamed;

import org.junit.runner.Request;
import org.junit.runner.Runner;

public class LazyInstanceSupplier extends Request {
	private volatile Runner instance;
	private final Object lock = new Object();
	private final Class<?> type;
	private final boolean enabled;

	public LazyInstanceSupplier(final Class<?> type, final boolean enabled) {
		this.type = type;
		this.enabled = enabled;
	}

	@Override
	public Runner getRunner() {
		// Double-checked locking: resolve the instance only once
		if (this.instance == null) {
			synchronized (this.lock) {
				if (this.instance == null) {
					final ResolverChain chain = new ResolverChain(this.enabled);
					this.instance = chain.safeRunnerForClass(this.type);
				}
			}
		}

		return this.instance;
	}

	public LazyInstanceSupplier(final Class<?> type) {
		this(type, true);
	}
}
