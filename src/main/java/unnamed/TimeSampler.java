/*
 * Provides numbered copies of the same five self-contained behaviours as TimeDemo2: a static
 * greeting printer, an empty ten-iteration loop, a method that always ends by throwing an
 * unchecked exception, a current-date factory and a check of whether the millisecond clock
 * advanced between reads. With no fields or constructor logic, nothing is shared between calls and
 * no call order is required. Results reach callers only through returned Date objects, thrown
 * exceptions or lines printed to standard output.
 */
package unnamed;

import java.util.Date;

public class TimeSampler {

	/**
	 * The parameter is ignored, so any array, including null, gives the same single "Hello" line.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The loop variable runs from 0 through 9 and is used for nothing; the method has no
	 * observable effect beyond the time it takes.
	 */
	public void spin1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * A new Date is created on every call, so a caller may modify the returned object without
	 * affecting later results.
	 */
	public Date currentDate1() {
		return new Date();
	}
	public void spin2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Takes one baseline reading and then up to two more, each a separate call to
	 * currentTimeMillis.
	 */
	public void compareClock1() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// Reached only if the wall clock went backwards between the first two reads, because
			// currentTimeMillis is not monotonic.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spin3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spin4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Always throws; wrapping the checked Exception lets the method omit a throws clause while
	 * keeping "Failed" available as the cause.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate2() {
		return new Date();
	}
	public void compareClock2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Printed when the third reading still equals start, meaning all three reads fell
			// within one millisecond tick.
			System.out.println("Time stood still!");
		} else {
			// Reached when the third reading differs from start; e.g. start 500, second read 500,
			// third read 501 prints this even though the first test saw no change.
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spin5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	public Date currentDate3() {
		return new Date();
	}
	public void throwFailure2() {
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
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	public Date currentDate4() {
		return new Date();
	}
	public Date currentDate5() {
		return new Date();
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
	public void spin7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	public Date currentDate6() {
		return new Date();
	}
	public void throwFailure3() {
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
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	public Date currentDate8() {
		return new Date();
	}
	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	public void compareClock5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	public void compareClock6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}
	public void compareClock7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void compareClock8() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each invocation takes fresh readings, so repeated calls of this or any other compareClock
	 * copy may print different messages.
	 */
	public void compareClock9() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
