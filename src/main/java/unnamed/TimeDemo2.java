/*
 * Gathers independent numbered copies of five small behaviours: printing a greeting, running an
 * empty ten-step loop, throwing a wrapped exception, returning the current instant and comparing
 * readings of the system clock. There are no fields, so the methods share no state and can be
 * called in any order. Their only effects are console output, returned Date objects and thrown
 * exceptions. The greeting methods are static, while the others need an instance built with the
 * implicit no-argument constructor.
 */
package unnamed;

import java.util.Date;

public class TimeDemo2 {


	/**
	 * Prints one line to standard output; args is never read, so null or an empty array behave
	 * like any other value.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Counts i from 0 to 9 with an empty body, so it returns without changing state or producing
	 * output.
	 */
	public void spin1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException, so callers need no throws clause and find the "Failed" exception through
	 * getCause().
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Each call allocates a fresh Date holding the millisecond instant of the call, so two results
	 * may differ by the time between calls.
	 */
	public Date currentDate1() {
		return new Date();
	}
	public void spin2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void compareClock1() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spin3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	public void spin4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate2() {
		return new Date();
	}
	public Date currentDate3() {
		return new Date();
	}
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	public void spin5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void compareClock2() {
		// start is wall-clock milliseconds since the epoch, which can move backwards if the system
		// clock is set back.
		long start = System.currentTimeMillis();
		// Each test reads the clock again, so the equality check uses a later reading than the
		// less-than check; with start 1000, a first read of 1000 and a second of 1001, neither
		// test matches and the last message prints.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spin6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	public void spin7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void compareClock3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spin8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	public Date currentDate4() {
		return new Date();
	}
	public Date currentDate5() {
		return new Date();
	}
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate6() {
		return new Date();
	}
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	public Date currentDate7() {
		return new Date();
	}
	public void compareClock4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	public void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Static like the other greeting copies, so it can be called as TimeDemo2.sayHello10(null)
	 * without an object.
	 */
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Returns a new object per call, like the other date methods, so changing it has no effect on
	 * later results.
	 */
	public Date currentDate8() {
		return new Date();
	}

}
