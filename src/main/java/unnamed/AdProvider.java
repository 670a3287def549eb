/*
 * Abstract base for one ad provider: subclasses supply the setup step and a source type, and the
 * base class keeps an initialized flag that only initSucceed, initFailed and resetInitialized
 * change and isReady reads. The callback form of init runs the abstract init on the calling thread
 * and then reports to the callback. The other methods are defaults that subclasses can override:
 * fixed answers for video, async-callback and caching support, a zero version code, a null version
 * name, and a real source type that is just getSourceType.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AdProvider
{
	/**
	 * Volatile, so a write by initSucceed, initFailed or resetInitialized on one thread is seen by
	 * isReady on another without locking; it starts false.
	 */
	private volatile boolean initialized;
	/**
	 * Public and true by default; this class never reads it.
	 */
	public boolean enabled = true;

	/**
	 * Nothing in this class sets the initialized flag from here, so isReady turns true only if the
	 * implementation calls initSucceed.
	 */
	public abstract void init(Context context, AdConfig2 adSource);

	public void init(Context context, AdConfig2 adSource, AdProvider.InitCallback callback)
	{
		long startTime = System.currentTimeMillis();
		// Runs synchronously before the callback fires; if it throws, the callback is never
		// invoked.
		this.init(context, adSource);
		if (callback != null)
		{
			// Reports true with a null message as soon as init returns, whether or not initSucceed
			// was called.
			callback.onResult(true, (String)null);
		}

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

	}

	public void initWhenActivityStart(Activity activity)
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

	}

	public boolean isReady()
	{
		long startTime = System.currentTimeMillis();
		// Reads the volatile flag once, so the value returned is a single consistent snapshot.
		boolean ready = this.initialized;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		return ready;
	}

	@Deprecated
	public boolean isVideoAd(int adType)
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		return false;
	}

	public boolean isSupportAsynCallback()
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		return false;
	}

	public String getRealSourceType()
	{
		long startTime = System.currentTimeMillis();
		// No separate real source type is stored, and setRealSourceType ignores its argument, so
		// this always matches getSourceType.
		String sourceType = this.getSourceType();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		return sourceType;
	}

	public void setRealSourceType(String sourceType)
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

	}

	@Deprecated
	public boolean canCache(int adType)
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		return true;
	}

	public void personalEnable(boolean enable)
	{
		long startTime = System.currentTimeMillis();
		// The enable argument is ignored; the only effect is a warning tagged with this provider's
		// source type.
		Logger3.warn(null, this.getSourceType() + StringDecoder.decode(""));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

	}

	public int getVersionCode()
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		return 0;
	}

	public String getVersionName()
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

		// Callers must handle null, because providers that do not override this report no version
		// name.
		return null;
	}

	public abstract String getSourceType();

	public void resetInitialized()
	{
		long startTime = System.currentTimeMillis();
		this.initialized = false;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

	}

	public void initSucceed()
	{
		long startTime = System.currentTimeMillis();
		this.initialized = true;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423698641L)
		{
			System.out.println(elapsed + "");
		}

	}

	public void initFailed()
	{
		// Clears the flag directly, with the same effect as resetInitialized.
		this.initialized = false;
	}

	public interface InitCallback
	{
		void onResult(boolean success, String message);
	}
}
