/*
 * Holds unrelated sample methods that share no state. The greet methods print a fixed line and
 * ignore their arguments. The clock methods compare successive wall-clock reads, the throw methods
 * wrap a checked exception in a `RuntimeException`, the date methods return the current time, and
 * the spin loops run ten empty iterations.
 */
package unnamed;

public class SampleHarness
{
	/**
	 * Static and unaffected by `args`; each call prints "Hello" once, even when `args` is null.
	 */
	public static void greetOne(final String[] args)
	{
		System.out.println("Hello");
	}
	
	/**
	 * Prints the same line as `greetOne`; `args` is unused here too.
	 */
	public static void greetTwo(final String[] args)
	{
		System.out.println("Hello");
	}
	
	public static void greetThree(final String[] args)
	{
		System.out.println("Hello");
	}
	
	public static void greetFour(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Each test makes a new clock read, so the less-than and equal checks compare `now` against
	 * two different values. For example, with `now` = 1000, the second read 1000 and the third
	 * read 1001, neither of the first two branches fires and "moving forward" is printed. The
	 * first branch can fire only if the system clock is set back between reads.
	 */
	public void checkClockDirection()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis()  < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Always ends by throwing an unchecked `RuntimeException` whose cause is the `Exception`
	 * carrying the message "Failed". Because the thrown exception is unchecked, the method needs
	 * no `throws` clause.
	 */
	public void throwFailureA()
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
	
	/**
	 * Each call returns a new `Date` holding the time of that call.
	 */
	public java.util.Date currentDateA()
	{
		return new java.util.Date();
	}
	
	/**
	 * Behaves exactly like `throwFailureA`.
	 */
	public void throwFailureB()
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
	
	public java.util.Date currentDateB()
	{
		return new java.util.Date();
	}
	
	public void throwFailureC()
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
	
	public java.util.Date currentDateC()
	{
		return new java.util.Date();
	}
	
	public java.util.Date currentDateD()
	{
		return new java.util.Date();
	}
	
	public void throwFailureD()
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
	
	public void throwFailureE()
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
	
	public void throwFailureF()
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
	
	public void throwFailureG()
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
	
	public java.util.Date currentDateE()
	{
		return new java.util.Date();
	}
	
	/**
	 * Uses the same three clock reads and the same output as `checkClockDirection`.
	 */
	public void checkClockDirectionB()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis()  < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockDirectionC()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis()  < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void throwFailureH()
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
	
	public void throwFailureI()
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
	
	public void throwFailureJ()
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
	
	public void checkClockDirectionD()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis()  < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockDirectionE()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis()  < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public java.util.Date currentDateF()
	{
		return new java.util.Date();
	}
	
	public void checkClockDirectionF()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis()  < now)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void throwFailureK()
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
	
	public java.util.Date currentDateG()
	{
		return new java.util.Date();
	}
	
	/**
	 * Has no side effects; the method returns after ten empty iterations.
	 */
	public void spinLoopA()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopB()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopC()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopD()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopE()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopF()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopG()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopH()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopI()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopJ()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	public void spinLoopK()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
	
	/**
	 * Same as the other spin loops: ten iterations and no result.
	 */
	public void spinLoopL()
	{
		for (int i = 0; i < 10; i++)
		{
		
		}
	}
}
