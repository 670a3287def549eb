/*
 * Holds separate helpers that print a greeting, return the current time, throw a wrapped
 * exception, spin through an empty loop, or compare successive wall-clock readings. No method
 * reads or writes shared state, so they can be called in any order. Each group repeats one body
 * under numbered names.
 */
package unnamed;

import java.util.Date;

public class SampleUtils3 {
	/**
	 * The array argument is ignored; every sayHello variant prints the same line.
	 */
	public static void sayHello1(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello2(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello3(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello4(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello5(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello6(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello7(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello8(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello9(final String[] array) {
		System.out.println("Hello");
	}

	public static void sayHello10(final String[] array) {
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a new Date holding the current time, so two calls may differ.
	 */
	public Date getNow1() {
		return new Date();
	}

	/**
	 * The inner catch always runs, so the method always throws a RuntimeException whose cause is
	 * the checked "Failed" exception.
	 */
	public void failWithRuntime1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The loop body is empty; it runs ten iterations and has no other effect.
	 */
	public void busyWait2() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	public Date getNow2() {
		return new Date();
	}

	/**
	 * Each condition reads the clock again, so the else-if compares the start against a later
	 * reading than the first test used. For example, start 1000, first re-read 1000 (not less),
	 * second re-read 1001, so it prints the forward message. A backward result is possible only if
	 * the wall clock is set back.
	 */
	public void checkClockDirection1() {
		final long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same three-way clock comparison as checkClockDirection1, with the same re-read on each
	 * branch.
	 */
	public void checkClockDirection2() {
		final long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getNow3() {
		return new Date();
	}

	public void checkClockDirection3() {
		final long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void checkClockDirection4() {
		final long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDirection5() {
		final long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like every getNow variant, this returns a new Date.
	 */
	public Date getNow4() {
		return new Date();
	}

	public Date getNow5() {
		return new Date();
	}

	public Date getNow6() {
		return new Date();
	}

	public Date getNow7() {
		return new Date();
	}

	public void checkClockDirection6() {
		final long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getNow8() {
		return new Date();
	}

	public void failWithRuntime5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getNow9() {
		return new Date();
	}

	public Date getNow10() {
		return new Date();
	}

	public Date getNow11() {
		return new Date();
	}

	public Date getNow12() {
		return new Date();
	}

	public Date getNow13() {
		return new Date();
	}

	/**
	 * Like every failWithRuntime variant, this always throws the wrapped exception.
	 */
	public void failWithRuntime6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void busyWait1() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	public void busyWait3() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	public void busyWait4() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Like every busyWait variant, this runs an empty ten-step loop.
	 */
	public void busyWait5() {
		for (int i = 0; i < 10; ++i) {
		}
	}
}
