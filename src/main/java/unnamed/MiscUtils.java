/*
 * Static console greetings plus instance helpers that read the wall clock, build Date objects,
 * throw wrapped exceptions or run empty counted loops. The class has no fields, so the methods
 * share no state and can be called in any order. The instance methods need an object but use
 * nothing from it.
 */
package unnamed;

import java.util.Date;

public class MiscUtils
{
	/**
	 * Prints Hello on its own line to standard output and ignores args; every printHello method
	 * here does the same.
	 */
	public static void printHelloRed(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloOrange(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloYellow(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloGreen(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloBlue(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloIndigo(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloViolet(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloCyan(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloMagenta(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloAmber(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloTeal(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloOlive(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloCoral(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloIvory(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloNavy(String[] args)
	{
		System.out.println("Hello");
	}

	public void throwWrappedAlpha() {
		try {
			// The checked Exception is caught at once and rethrown inside a RuntimeException.
			// Callers therefore need no throws clause, and the method never returns normally; the
			// cause keeps the message Failed.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedBeta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedGamma() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockAlpha() {
		// The clock is read three times: once here and once for each comparison. Because the two
		// tests use different reads, take before=100: a first read of 100 fails the first test,
		// and a second read of 101 then prints the forward message. currentTimeMillis follows the
		// wall clock, so a backward clock adjustment can reach the first branch.
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedDelta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateAlpha() {
		// Each call returns a new Date holding the current time to the millisecond.
		return new Date();
	}

	public void throwWrappedEpsilon() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedZeta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateBeta() {
		return new Date();
	}

	/**
	 * Same three-read comparison as checkClockAlpha, so each branch depends on separate clock
	 * reads.
	 */
	public void checkClockBeta() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockGamma() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDelta() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockEpsilon() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedEta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same wrap-and-rethrow as throwWrappedAlpha: a caller sees a RuntimeException whose cause is
	 * the thrown Exception.
	 */
	public void throwWrappedTheta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockZeta() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * A fresh Date per call, so callers never share one instance.
	 */
	public Date currentDateGamma() {
		return new Date();
	}

	public void spinAlpha() {
		// Counts from 0 to 9 with an empty body; the loop has no observable effect and the method
		// returns nothing.
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	public void spinBeta() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	public void spinGamma() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	public void spinDelta() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	public void spinEpsilon() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	public void spinZeta() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	public void spinEta() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}

	/**
	 * Same empty ten-step loop as spinAlpha.
	 */
	public void spinTheta() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}
}
