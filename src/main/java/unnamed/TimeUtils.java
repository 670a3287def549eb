/*
 * Static console greetings plus instance helpers that read the wall clock, create Date objects,
 * throw wrapped exceptions or run empty counted loops. No fields exist, so no state is shared and
 * call order does not matter. The instance methods need an object but touch nothing in it, and
 * each one returns, prints or throws on its own.
 */
package unnamed;

import java.util.Date;

public class TimeUtils
{
	/**
	 * Prints Hello on its own line to standard output; args is ignored, as in every printHello
	 * method here.
	 */
	public static void printHello(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Identical output to printHello: one Hello line, whatever args holds.
	 */
	public static void printHelloAgain(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloOnce(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloTwice(String[] args)
	{
		System.out.println("Hello");
	}

	public void checkClockAlpha() {
		// Three separate clock reads take place: this one and one per comparison. With before=100,
		// a first read of 100 skips the first branch. A second read of 100 then prints the
		// standing-still message, while 101 prints the forward one. Since currentTimeMillis tracks
		// the wall clock, a backward clock change can make the first test true.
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
	 * Returns a new Date set to the current time with millisecond precision; each call allocates
	 * its own object.
	 */
	public Date currentDateAlpha() {
		return new Date();
	}

	public Date currentDateBeta() {
		return new Date();
	}

	/**
	 * Repeats checkClockAlpha, so the branch taken depends on three independent clock reads.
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

	public void throwWrappedAlpha() {
		// The checked Exception is caught immediately and rethrown as a RuntimeException carrying
		// it as the cause. The method therefore never completes normally, and callers need no
		// throws clause.
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateGamma() {
		return new Date();
	}

	public void throwWrappedBeta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Another fresh Date for the current moment, separate from the one returned by any earlier
	 * call.
	 */
	public Date currentDateDelta() {
		return new Date();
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

	public void throwWrappedGamma() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateEpsilon() {
		return new Date();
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

	/**
	 * Same comparison as checkClockAlpha; two quick calls can print different messages.
	 */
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

	public void throwWrappedDelta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockEta() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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

	public Date currentDateZeta() {
		return new Date();
	}

	/**
	 * Same three-read clock comparison; only the printed line results from a call.
	 */
	public void checkClockTheta() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockIota() {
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
	 * New Date per call, holding the time at which it was created.
	 */
	public Date currentDateEta() {
		return new Date();
	}

	public void checkClockKappa() {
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
	 * Same logic as checkClockAlpha, reading the wall clock rather than a monotonic source.
	 */
	public void checkClockLambda() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockMu() {
		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateTheta() {
		return new Date();
	}

	/**
	 * Again the three-read comparison; nothing is returned or stored.
	 */
	public void checkClockNu() {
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
	 * Same wrap-and-rethrow as throwWrappedAlpha, with Failed as the cause's message.
	 */
	public void throwWrappedTheta() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinAlpha() {
		// Runs ten empty iterations from 0 to 9; nothing is computed, stored or returned.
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

	/**
	 * Same empty ten-step loop as spinAlpha.
	 */
	public void spinEta() {
		for (int i = 0; i < 10; i++)
		{
			
		}
	}
}
