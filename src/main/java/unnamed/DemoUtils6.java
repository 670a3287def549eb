/*
 * Groups independent helpers that share no state. Static printers write "Hello" to standard output
 * without reading their argument array. Getters return a fresh Date stamped at call time. Some
 * methods compare successive clock readings and print which way time moved, some always end by
 * throwing an unchecked exception, and some run a ten-pass empty loop. No method calls another, so
 * they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils6
{

	/**
	 * args is never read, so a null or empty array prints the same "Hello" as any other; the five
	 * print methods after this one behave identically.
	 */
	public static void printHello(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printSalute(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHi(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHey(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Each call constructs a new Date holding the current time in milliseconds, so two calls yield
	 * distinct objects that may still hold the same instant.
	 */
	public Date getCurrentDate()
	{
		return new Date();
	}

	public void checkTimeDirection()
	{
		// time1 is the first reading; each condition below reads the clock again, so the < test
		// and the == test compare time1 against two different later readings.
		long time1 = System.currentTimeMillis();

		// If this read equals time1, say both are 1000, the < test fails and the == test decides
		// with yet another read; if that read is 1001, the final else prints instead of "Time
		// stood still!".
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeMonotonic()
	{
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getTimestamp()
	{
		return new Date();
	}

	public void throwFailure()
	{
		try
		{
			// The checked Exception is caught at once and rethrown wrapped, so the method needs no
			// throws clause and callers receive a RuntimeException whose getCause() carries the
			// message "Failed"; it never returns normally.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void throwError()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void checkClockDirection()
	{
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void raiseFailure()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void failWithException()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void triggerFailure()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void signalFailure()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date getNow()
	{
		return new Date();
	}

	public void throwFailed()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void verifyTimeOrder()
	{
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void inspectClockOrder()
	{
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void raiseError()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void throwRuntime()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void probeClockOrder()
	{
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void abortWithFailure()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date getToday()
	{
		return new Date();
	}

	public void causeFailure()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentTime()
	{
		return new Date();
	}

	public Date getDateNow()
	{
		return new Date();
	}

	/**
	 * The loop runs with i from 0 to 9 and an empty body, so it changes no field and prints
	 * nothing.
	 */
	public void spinTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void idleTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void pauseTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void countToTen()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void loopTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void waitTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void tickTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void cycleTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void burnTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void stallTenTimes()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	public void delayTenTimes()
	{
		// The bound 10 is a literal repeated in each TenTimes method, so changing the count means
		// editing every one of them separately.
		for (int i = 0; i < 10; i++)
		{
		}
	}

}
