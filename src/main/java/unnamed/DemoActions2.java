/*
 * Collects helpers with no fields, so calls share no state and can run in any order: greeting
 * printers, methods that return the current time as a new Date, methods that always throw an
 * unchecked exception wrapping a checked one, clock checks that print which way the system clock
 * moved, and counting loops with empty bodies.
 */
package unnamed;

import java.util.Date;

public class DemoActions2
{

/**
 * Ignores args, which may be null or empty, and prints Hello followed by the platform line
 * separator.
 */
public static void printHello1(String[] args) 
	{
		System.out.println("Hello");
	}


public static void printHello2(String[] args) 
	{
		System.out.println("Hello");
	}

public static void printHello3(String[] args) 
	{
		System.out.println("Hello");
	}

public static void printHello4(String[] args) 
	{
		System.out.println("Hello");
	}
public static void printHello5(String[] args) 
	{
		System.out.println("Hello");
	}

public static void printHello6(String[] args) 
	{
		System.out.println("Hello");
	}

public static void printHello7(String[] args) 
	{
		System.out.println("Hello");
	}
public static void printHello8(String[] args) 
	{
		System.out.println("Hello");
	}

public static void printHello9(String[] args) 
	{
		System.out.println("Hello");
	}
/**
 * Throws a checked Exception and catches it at once so it can be rethrown wrapped in
 * RuntimeException without a throws clause; callers always get the exception, with the original as
 * its cause, and never a normal return.
 */
public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
/**
 * Each call builds a new Date holding the current time to the millisecond, so two calls within the
 * same millisecond give equal values.
 */
public Date getCurrentDate1() {
		return new Date();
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
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}
/**
 * Reads the clock once, then compares that value with fresh reads: a later read below it means the
 * system clock was set back, and an equal one means both reads fell in the same millisecond.
 */
public void reportClockTime1() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println ("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time){
			System.out.println ("Time stood still!");
		}
		else{
			System.out.println ("Ok, time still moving forward");

		}
	}
public Date getCurrentDate4() {
		return new Date();
	}
public Date getCurrentDate5() {
		return new Date();
	}

public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Date getCurrentDate6() {
		return new Date();
	}
public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
public Date getCurrentDate7() {
		return new Date();
	}
/**
 * Never returns normally; the RuntimeException message is the wrapped cause's toString,
 * "java.lang.Exception: Failed".
 */
public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Date getCurrentDate8() {
		return new Date();
	}
public void reportClockTime2() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println ("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time){
			System.out.println ("Time stood still!");
		}
		else{
			System.out.println ("Ok, time still moving forward");

		}
	}
public void reportClockTime3() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println ("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time){
			System.out.println ("Time stood still!");
		}
		else{
			System.out.println ("Ok, time still moving forward");

		}
	}
public Date getCurrentDate9() {
		return new Date();
	}
public Date getCurrentDate10() {
		return new Date();
	}
public void reportClockTime4() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println ("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time){
			System.out.println ("Time stood still!");
		}
		else{
			System.out.println ("Ok, time still moving forward");

		}
	}
/**
 * Counts led from 0 to 9 with an empty body, so the call ends with no output and no change to
 * state.
 */
public void loopTen1() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}

	public void loopTen2() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen3() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen4() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen5() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen6() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen7() {
		
		// Ten iterations: led starts at 0 and the loop stops when it reaches 10.
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
}
