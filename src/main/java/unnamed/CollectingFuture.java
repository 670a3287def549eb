/*
 * Keeps, for a future that collects several results, a countdown of how many remain and a lazily
 * built set of exceptions already seen, and updates both atomically. The static initializer picks
 * one helper. It uses field updaters on the two volatile fields or, if those can't be created, a
 * helper that locks on the future itself. decrementRemainingAndGet and getOrInitSeenExceptions go
 * through that helper, and the static accessors give the locking helper direct access to the
 * private fields. Subclasses supply addInitialExceptions to seed the set before it is published.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.j2objc.annotations.ReflectionSupport;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtCompatible(emulated = true)
@ReflectionSupport(ReflectionSupport.Level.FULL)
public abstract class CollectingFuture<OutputT> extends AbstractFuture<OutputT> {
	private static final Logger LOGGER;
	private static final AtomicHelper ATOMIC_HELPER;
	private volatile Set<Throwable> seenExceptions;
	/**
	 * Starts at the constructor value and is lowered only through the helper, so concurrent
	 * decrements are not lost.
	 */
	private volatile int remaining;

	public CollectingFuture(final int remaining) {
		this.seenExceptions = null;
		this.remaining = remaining;
	}

	/**
	 * A plain, non-atomic pre-decrement; SynchronizedHelper calls it only while holding the
	 * future's monitor.
	 */
	public static int decrementRemaining(
			final CollectingFuture future) {
		return --future.remaining;
	}

	public static Set setSeenExceptions(
			final CollectingFuture future, final Set seenExceptions) {
		return future.seenExceptions = (Set<Throwable>) seenExceptions;
	}

	public static Set getSeenExceptions(
			final CollectingFuture future) {
		return future.seenExceptions;
	}

	public abstract void addInitialExceptions(final Set<Throwable> seen);

	/**
	 * A plain write of null; the next getOrInitSeenExceptions builds and seeds a fresh set.
	 */
	public final void clearSeenExceptions() {
		this.seenExceptions = null;
	}

	/**
	 * Returns the count after the decrement; for example, constructed with 3, the third call
	 * returns 0.
	 */
	public final int decrementRemainingAndGet() {
		return CollectingFuture.ATOMIC_HELPER.decrementAndGetRemaining(this);
	}

	// Lazily creates the set; only the first successful compare-and-set is kept.
	public final Set<Throwable> getOrInitSeenExceptions() {
		Set<Throwable> set = this.seenExceptions;
		if (set == null) {
			final Set<Throwable> freshSet = Sets.newConcurrentHashSet();
			// Seeding happens before the compare-and-set, so no other thread can obtain the set
			// unseeded.
			this.addInitialExceptions(freshSet);
			// If another thread already installed a set, this CAS fails and the re-read below
			// returns that thread's set, so racing callers share one instance.
			CollectingFuture.ATOMIC_HELPER.compareAndSetSeenExceptions(this, null, freshSet);
			set = this.seenExceptions;
		}
		return set;
	}

	static {
		LOGGER = Logger.getLogger(CollectingFuture.class.getName());
		AtomicHelper atomicHelper;
		Throwable failure;
		try {
			// The updater strings must match the field names exactly; renaming either field makes
			// creation throw and selects the locking fallback.
			atomicHelper = new ReflectionHelper(
					AtomicReferenceFieldUpdater.newUpdater(
							CollectingFuture.class, Set.class, "seenExceptions"),
					AtomicIntegerFieldUpdater.newUpdater(
							CollectingFuture.class, "remaining"));
			failure = null;
		} catch (Throwable e) {
			// Fall back to synchronized access if the field updaters cannot be created.
			atomicHelper = new SynchronizedHelper();
			failure = e;
		}
		ATOMIC_HELPER = atomicHelper;
		if (failure != null) {
			// The failure is logged once at class load; the future still works through
			// SynchronizedHelper.
			CollectingFuture.LOGGER.log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
		}
	}

	public abstract static class AtomicHelper {
		/**
		 * The private constructor limits subclasses to the nested helpers.
		 */
		private AtomicHelper() {
		}

		public abstract void compareAndSetSeenExceptions(final CollectingFuture<?> future,
				final Set<Throwable> expect, final Set<Throwable> update);

		public abstract int decrementAndGetRemaining(final CollectingFuture<?> future);
	}

	public static final class ReflectionHelper extends AtomicHelper {
		public final AtomicReferenceFieldUpdater<CollectingFuture<?>, Set<Throwable>> seenExceptionsUpdater;
		public final AtomicIntegerFieldUpdater<CollectingFuture<?>> remainingCountUpdater;

		// Raw parameter types, since updaters created from class literals are raw.
		public ReflectionHelper(
				final AtomicReferenceFieldUpdater seenExceptionsUpdater,
				final AtomicIntegerFieldUpdater remainingCountUpdater) {
			this.seenExceptionsUpdater = seenExceptionsUpdater;
			this.remainingCountUpdater = remainingCountUpdater;
		}

		@Override
		public void compareAndSetSeenExceptions(final CollectingFuture<?> future,
				final Set<Throwable> set, final Set<Throwable> set2) {
			this.seenExceptionsUpdater.compareAndSet(future, set, set2);
		}

		@Override
		public int decrementAndGetRemaining(final CollectingFuture<?> future) {
			return this.remainingCountUpdater.decrementAndGet(future);
		}
	}

	public static final class SynchronizedHelper extends AtomicHelper {
		private SynchronizedHelper() {
		}

		@Override
		public void compareAndSetSeenExceptions(final CollectingFuture<?> future,
				final Set<Throwable> set, final Set<Throwable> set2) {
			// Both fallback methods lock the same future, so a CAS and a decrement on one future
			// never interleave.
			synchronized (future) {
				if (getSeenExceptions(future) == set) {
					setSeenExceptions(future, set2);
				}
			}
		}

		@Override
		public int decrementAndGetRemaining(final CollectingFuture<?> future) {
			synchronized (future) {
				return decrementRemaining(future);
			}
		}
	}
}
