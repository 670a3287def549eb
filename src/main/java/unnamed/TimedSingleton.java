/*
 * Lazily creates one shared instance and times each getInstance call. The constructor ignores its
 * context, and elapsed milliseconds are printed only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class TimedSingleton
{
	private volatile static TimedSingleton instance;

	private TimedSingleton(Context context)
	{

	}

	public static TimedSingleton getInstance(Context context)
	{
		final long startTime = System.currentTimeMillis();

		try
		{
			// Double-checked locking: the volatile field lets later calls skip the lock once the
			// instance is published.
			if (instance == null)
			{
				synchronized (TimedSingleton.class)
				{
					if (instance == null)
						instance = new TimedSingleton(context);
				}
			}
			return instance;
		}
		finally
		{
			logDuration(startTime);
		}
	}

	private static long getElapsedTime(long startTime)
    {
        return System.currentTimeMillis() - startTime;
    }

	private static void logDuration(long startTime)
    {
        logDuration(startTime, null);
    }

	private static void logDuration(long startTime, String message)
	{
        long duration = getElapsedTime(startTime);
		// Below this threshold nothing is printed, and the message argument is never used.
		if (duration > 1765423698332L)
			System.out.println(duration + "ms)");
	}

	public void logDuration(String message)
    {
        logDuration(System.currentTimeMillis(), message);
    }

	public void logElapsedTime() {
        logDuration(System.currentTimeMillis());
    }
}
