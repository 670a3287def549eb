package unnamed;

import org.junit.runner.Runner;

public class LazyInstanceSupplier extends LazySupplier {
	private volatile Runner instance;
	private final Object lock = new Object();
	private final Class<?> type;
	private final boolean enabled;

	public LazyInstanceSupplier(final Class<?> type, final boolean enabled) {
		this.type = type;
		this.enabled = enabled;
	}

	@Override
	public Runner getInstance() {
		// Double-checked locking: resolve the instance only once
		if (this.instance == null) {
			synchronized (this.lock) {
				if (this.instance == null) {
					final ResolverChain chain = new ResolverChain(this.enabled);
					this.instance = chain.resolve(this.type);
				}
			}
		}

		return this.instance;
	}

	public LazyInstanceSupplier(final Class<?> type) {
		this(type, true);
	}
}
