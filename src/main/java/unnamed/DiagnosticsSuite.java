/*
 * Holds its own copy of the same kinds of stateless probes: static Hello printers, clock
 * comparisons over System.currentTimeMillis, Date factories, methods that throw a wrapped
 * exception, and empty ten-step loops. There are no fields and no calls between methods, so
 * nothing here depends on call order or on which instance is used, and it shares no state with
 * DiagnosticProbes.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsSuite {

	/**
	 * Prints Hello and a line separator to System.out. The args array is never read, so its
	 * contents, length or nullness change nothing.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");	
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");	
	}

	/**
	 * The throw inside try is always caught by the catch below, so control never leaves the try
	 * normally. Wrapping keeps the original Exception as the cause, so stack traces show both the
	 * wrapper and the Failed exception.
	 */
	public void failWithException1() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithException2() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithException3() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The branch is chosen by up to two fresh clock reads after the baseline: the < test first,
	 * then the == test if that failed. With millisecond resolution and fast code, the reads often
	 * match the baseline, for example 2000, 2000, 2000, which prints Time stood still!; a tick
	 * before the second read gives the forward message instead.
	 */
	public void checkClock1() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock2() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Returns a fresh mutable Date on every call, so a caller that changes the returned object
	 * does not affect later results.
	 */
	public Date createDate1() {
		return new Date();
	}

	public void failWithException4() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDate2() {
		return new Date();
	}

	public void failWithException5() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDate3() {
		return new Date();
	}

	public Date createDate4() {
		return new Date();
	}

	public void checkClock3() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void failWithException6() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sits out of numeric order among the checkClock methods but runs the same
	 * baseline-and-two-reads logic and shares no state with them.
	 */
	public void checkClock10() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void failWithException7() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDate5() {
		return new Date();
	}

	public void checkClock4() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock5() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock6() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock7() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock8() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock9() {
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate6() {
		return new Date();
	}

	public void failWithException8() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like the other failWithException methods, it ends with a RuntimeException on every call, so
	 * any caller that expects a normal return must catch it.
	 */
	public void failWithException9() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop bound is fixed at 10 and i is local, so every call runs the same ten empty
	 * iterations regardless of earlier calls.
	 */
	public void spinLoop1() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void spinLoop2() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void spinLoop3() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void spinLoop4() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void spinLoop5() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void spinLoop6() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	/**
	 * Ends the group of empty loops. It takes no input, keeps no result, and its only observable
	 * effect is the elapsed time.
	 */
	public void spinLoop7() {
		
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}
}
