/*
 * Groups standalone demonstration methods that share no state: static printers of a fixed
 * greeting, date getters, clock-order checks, methods that always throw a wrapped exception, and
 * empty counting loops. None depends on another or on call order, and only the date getters return
 * a value.
 */
package unnamed;

import java.util.Date;

public class DummyProbe {

	/**
	 * The args array is never read, so any value, null included, gives the same single line of
	 * output; each printHello method below behaves the same way.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date set to the moment of construction, so two calls give separate
	 * objects that may differ by some milliseconds; getCurrentDateB, C and D do the same.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	public void checkTimeOrderA() {
		// Only this first reading is kept; each comparison below reads the clock again, so the two
		// tests compare time1 against two different later readings.
		long time1 = System.currentTimeMillis();

		// Example: time1 is 1000, this read is also 1000 so the test fails, and the read for the
		// equality test is 1001, so the last branch prints. The first branch is reached only if
		// the wall clock moves backwards between reads, as after a system time change.
		if(System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFailureA() {

		try {
			// The checked Exception is caught at once and rethrown as the cause of an unchecked
			// RuntimeException, so the method needs no throws clause, and callers can recover the
			// original "Failed" exception through getCause; throwWrappedFailureB through L repeat
			// this.
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureB() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void checkTimeOrderB() {
		// Same three clock reads and branches as checkTimeOrderA; checkTimeOrderC and D repeat
		// them.
		long time1 = System.currentTimeMillis();

		if(System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkTimeOrderC() {
		long time1 = System.currentTimeMillis();

		if(System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFailureC() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureD() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureE() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Date getCurrentDateB() {
		return new Date();
	}

	public void checkTimeOrderD() {
		long time1 = System.currentTimeMillis();

		if(System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFailureF() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Date getCurrentDateC() {
		return new Date();
	}

	public void throwWrappedFailureG() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureH() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureI() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureJ() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Date getCurrentDateD() {
		return new Date();
	}

	public void throwWrappedFailureK() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void throwWrappedFailureL() {

		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void idleLoopA() {
		// The loop body is empty, so the ten passes with i from 0 to 9 have no effect beyond
		// spending time; idleLoopB through G are identical.
		for(int i=0 ; i<10 ; i++) {
		}
	}

	public void idleLoopB() {
		for(int i=0 ; i<10 ; i++) {
		}
	}

	public void idleLoopC() {
		for(int i=0 ; i<10 ; i++) {
		}
	}

	public void idleLoopD() {
		for(int i=0 ; i<10 ; i++) {
		}
	}

	public void idleLoopE() {
		for(int i=0 ; i<10 ; i++) {
		}
	}

	public void idleLoopF() {
		for(int i=0 ; i<10 ; i++) {
		}
	}

	public void idleLoopG() {
		for(int i=0 ; i<10 ; i++) {
		}
	}


}
