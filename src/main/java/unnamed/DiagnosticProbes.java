/*
 * Groups stateless probe methods: static printers that write Hello to standard output, clock
 * checks that compare fresh System.currentTimeMillis readings against a baseline, factories that
 * return a new Date, methods that end by throwing a RuntimeException wrapping a checked Exception,
 * and empty ten-step loops. The class has no fields and no method calls another, so methods can be
 * called in any order, on any instance, any number of times.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes {

	/**
	 * Ignores args entirely, so null or an empty array behaves the same. Being static it needs no
	 * instance, and since its name is not main the JVM launcher will not use it as an entry point.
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

	/**
	 * Takes one clock reading as the baseline, then reads the clock again inside each test, so the
	 * < and == tests compare against two separate readings. Example: lastTime 1000, the first
	 * re-read gives 1000 (not less), the second gives 1001 (not equal), so it prints the forward
	 * message. The backward branch can fire only if the wall clock is set back between reads.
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

	/**
	 * Each call allocates a new Date holding the current time in milliseconds, so two results are
	 * equal only when both calls land in the same millisecond.
	 */
	public Date createDate1() {
		return new Date();
	}

	public Date createDate2() {
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException. That is why the method needs no throws clause, and callers see a
	 * RuntimeException whose getCause() carries the message Failed.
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

	public Date createDate3() {
		return new Date();
	}

	public Date createDate4() {
		return new Date();
	}

	/**
	 * Uses the same three-read comparison as checkClock1, so any of the three messages may appear
	 * on a given run, depending on where the millisecond tick falls between reads.
	 */
	public void checkClock2() { 
		
		long lastTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == lastTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate5() {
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

	public Date createDate6() {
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

	public Date createDate7() {
		return new Date();
	}

	public Date createDate8() {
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

	public void failWithException6() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public Date createDate11() {
		return new Date();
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

	public Date createDate9() {
		return new Date();
	}

	public Date createDate10() {
		return new Date();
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

	public void failWithException7() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithException8() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDate12() {
		return new Date();
	}

	public void failWithException9() {
		
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so its only effect is the time it takes; it touches
	 * no fields and returns nothing.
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
}
