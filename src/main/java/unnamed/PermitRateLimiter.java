package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.LongMath;

import java.util.concurrent.TimeUnit;

@GwtIncompatible
public abstract class PermitRateLimiter extends BaseRateLimiter
{

	public double storedPermits;
	public double maxPermits;
	public double stableIntervalMicros;

	private long nextFreeTicketMicros = 0; // could be either in the past or future

	private PermitRateLimiter(BaseRateLimiter.TimeSource config)
	{
		super(config);
	}

	/**
	 * Resyncs first, so time already elapsed earns permits at the old interval. Example: 4 permits
	 * per second gives 1,000,000 / 4 = 250,000 micros. A zero rate gives an infinite interval.
	 */
	@Override
	public final void setRate(double permitsPerSecond, long nowMicros)
	{
		resync(nowMicros);
		double stableIntervalMicros = TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
		this.stableIntervalMicros = stableIntervalMicros;
		doSetRate(permitsPerSecond, stableIntervalMicros);
	}

	public abstract void doSetRate(double permitsPerSecond, double stableIntervalMicros);

	@Override
	public final double getRate()
	{
		return TimeUnit.SECONDS.toMicros(1L) / stableIntervalMicros;
	}

	@Override
	public final long queryEarliestAvailable(long nowMicros)
	{
		return nextFreeTicketMicros;
	}

	@Override
	public final long reserveEarliestAvailable(int requiredPermits, long nowMicros)
	{
		resync(nowMicros);
		// Returns the ticket time from before this request. This request's cost only delays later
		// callers.
		long returnValue = nextFreeTicketMicros;
		double storedPermitsToSpend = Math.min(requiredPermits, this.storedPermits);
		// Example: 2 stored and 5 required spends 2 stored and 3 fresh. At 250,000 micros that
		// adds 750,000 plus the stored cost.
		double freshPermits = requiredPermits - storedPermitsToSpend;
		long waitMicros = storedPermitsToWaitTime(this.storedPermits, storedPermitsToSpend) + (long) (freshPermits * stableIntervalMicros);

		this.nextFreeTicketMicros = LongMath.saturatedAdd(nextFreeTicketMicros, waitMicros);
		this.storedPermits -= storedPermitsToSpend;
		return returnValue;
	}

	/**
	 * Translates a specified portion of our currently stored permits which we want to spend/acquire, into a throttling time. Conceptually, this evaluates the integral of
	 * the underlying function we use, for the range of [(storedPermits - permitsToTake), storedPermits].
	 *
	 * <p>This always holds: {@code 0 <= permitsToTake <= storedPermits}
	 */
	public abstract long storedPermitsToWaitTime(double storedPermits, double permitsToTake);

	public abstract double coolDownIntervalMicros();

	/**
	 * Adds the permits earned since {@code nextFreeTicketMicros}, capped at {@code maxPermits}, and moves {@code nextFreeTicketMicros} up to {@code nowMicros}.
	 */
	public void resync(long nowMicros)
	{
		if (nowMicros <= this.nextFreeTicketMicros)
			return;

		// Example: 500,000 micros elapsed at a cool-down of 250,000 adds 2 permits, capped at
		// maxPermits.
		double codesToAdd = (nowMicros - this.nextFreeTicketMicros) / coolDownIntervalMicros();

		this.storedPermits = Math.min(this.maxPermits, this.storedPermits + codesToAdd);
		this.nextFreeTicketMicros = nowMicros;
	}

	/**
	 * Lets unused permits pile up for at most {@code maxBurstSeconds} worth of the current rate; stored permits cost no wait time.
	 */
	public static final class BurstyRateLimiter extends PermitRateLimiter
	{
		public final double maxBurstSeconds;

		public BurstyRateLimiter(BaseRateLimiter.TimeSource clock, double maxBurstSeconds)
		{
			super(clock);
			this.maxBurstSeconds = maxBurstSeconds;
		}

		@Override
		public void doSetRate(double freq, double stableIntervalMicros)
		{
			double oldMaxPermits = this.maxPermits;
			double maxPermits = maxBurstSeconds * freq;
			this.maxPermits = maxPermits;
			// Keeps the stored share when the rate changes. Example: max 5 to 10 turns 2 stored
			// into 4. With no previous max, it starts empty.
			storedPermits = oldMaxPermits == Double.POSITIVE_INFINITY
				? maxPermits
				: (oldMaxPermits == 0.0 ? 0.0 // initial state
				: storedPermits * maxPermits / oldMaxPermits);
		}

		@Override
		public double coolDownIntervalMicros()
		{
			return this.stableIntervalMicros;
		}

		@Override
		public long storedPermitsToWaitTime(double storedPermits, double permitsToTake)
		{
			return 0;
		}
	}

	public static final class WarmingUpRateLimiter extends PermitRateLimiter
	{
		/**
		 * The slope of the throttling line above {@code thresholdPermits}, rising from the stable interval to the cold interval at {@code maxPermits}.
		 */
		private double slope;
		private double thresholdPermits;
		private final long warmupPeriodMicros;
		private double coldFactor;

		public WarmingUpRateLimiter(BaseRateLimiter.TimeSource clock, long warmupPeriod, TimeUnit timeUnit, double coldFactor)
		{
			super(clock);
			this.warmupPeriodMicros = timeUnit.toMicros(warmupPeriod);
			this.coldFactor = coldFactor;
		}

		@Override
		public void doSetRate(double permitsPerSecond, double stableIntervalMicros)
		{
			double oldMaxPermits = this.maxPermits;
			double coldIntervalMicros = stableIntervalMicros * coldFactor;
			// The flat part below the threshold spans half the warmup period. Example: 2,000,000 /
			// 200,000 * 0.5 = 5.
			this.thresholdPermits = 0.5 * warmupPeriodMicros / stableIntervalMicros;
			// Sized so the trapezoid between threshold and max covers the warmup period. With
			// coldFactor 3 that is 5 + 4,000,000 / 800,000 = 10.
			this.maxPermits = thresholdPermits + 2.0 * warmupPeriodMicros / (stableIntervalMicros + coldIntervalMicros);
			this.slope = (coldIntervalMicros - stableIntervalMicros) / (maxPermits - thresholdPermits);
			// It starts full, that is cold. A previous infinite max resets it to 0.
			storedPermits = (oldMaxPermits == Double.POSITIVE_INFINITY)
				? 0.0
				: (oldMaxPermits == 0.0 ? maxPermits // Initial state
				: storedPermits * maxPermits / oldMaxPermits);
		}

		@Override
		public double coolDownIntervalMicros()
		{
			return warmupPeriodMicros / maxPermits;
		}

		@Override
		public long storedPermitsToWaitTime(double storedPermits, double permitsToTake)
		{
			double availablePermitsAboveThreshold = storedPermits - thresholdPermits;
			long micros = 0;
			// measuring the integral on the right part of the function (the climbing line)
			if (availablePermitsAboveThreshold > 0.0)
			{
				double permitsAboveThresholdToTake = Math.min(availablePermitsAboveThreshold, permitsToTake);
				double length = permitsToTime(availablePermitsAboveThreshold) + permitsToTime(availablePermitsAboveThreshold - permitsAboveThresholdToTake);
				// Trapezoid area. Example: stored 10, taking 3 gives (600,000 + 360,000) * 3 / 2 =
				// 1,440,000 micros.
				micros = (long) (permitsAboveThresholdToTake * length / 2.0);
				permitsToTake -= permitsAboveThresholdToTake;
			}
			// measuring the integral on the left part of the function (the horizontal line)
			micros += (long) (stableIntervalMicros * permitsToTake);
			return micros;
		}

		private double permitsToTime(double permits)
		{
			return stableIntervalMicros + permits * slope;
		}
	}
}
