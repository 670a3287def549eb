/*
 * Independent demonstration methods that keep no fields and never call each other. Ten of them
 * print "Hello" and ignore their args. Others return a new Date, throw a RuntimeException that
 * wraps a checked Exception, compare successive clock readings, or run empty counting loops.
 */
package unnamed;

import java.util.Date;

public class SampleDemo {
	/**
	 * The args parameter is never read; each call prints Hello followed by a line separator.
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
	
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date from the current time in milliseconds, so two calls can return
	 * different values.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public void throwFailure1() {
		try {
			// The checked Exception is caught at once and rethrown wrapped, so the method never
			// returns normally. Callers get an unchecked RuntimeException whose cause has the
			// message "Failed".
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public Date getCurrentDate5() {
		return new Date();
	}

	public void checkClockDirection1() {
		// The clock is read again for each test, so the branches compare different readings. For
		// example, with start 1000, a second reading of 1000 fails the first test; if the third
		// reading is also 1000 it prints "stood still", and if it is 1001 the else branch runs.
		// Because the wall clock can be set back, the first branch can also run.
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same logic as checkClockDirection1, with the same dependence on three separate clock
	 * readings.
	 */
	public void checkClockDirection2() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate7() {
		return new Date();
	}

	public void checkClockDirection3() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate8() {
		return new Date();
	}

	public Date getCurrentDate9() {
		return new Date();
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getCurrentDate10() {
		return new Date();
	}

	public Date getCurrentDate11() {
		return new Date();
	}

	public void spinLoop1() {
		// Counts i from 0 to 9 with an empty body, so the loop has no observable effect.
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop2() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop3() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop4() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop5() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop6() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop7() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop8() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop9() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	public void spinLoop10() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}

	/**
	 * Like the other spin loops, this does ten empty iterations and changes nothing.
	 */
	public void spinLoop11() {
		for(int i = 0; i < 10; i ++) {
			// spin
		}
	}
}
