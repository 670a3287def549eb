/*
 * Groups helpers with no fields, so no state is shared and calls can come in any order: static
 * methods that print a greeting, methods that return a new Date for the current instant, methods
 * that always throw an unchecked exception wrapping a checked one, clock checks that print one of
 * three messages, and loops that count to ten with empty bodies.
 */
package unnamed;

import java.util.Date;

public class TimeDemo
{

/**
 * Ignores args entirely, so null or an empty array works the same; it prints Hello and a line
 * separator to standard output.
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

/**
 * The checked Exception is caught right away and rethrown inside a RuntimeException, so no throws
 * clause is needed; every call ends in that exception, with the original kept as its cause.
 */
public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	
/**
 * Returns a new Date each call, so callers can change the returned object without affecting later
 * results.
 */
public Date getCurrentDate1() {
		return new Date();
	}
public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Date getCurrentDate2() {
		return new Date();
	}
public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}
/**
 * Takes one clock reading and then compares it with later ones: if the first comparison reads 1000
 * against a stored 1001, the clock was set back; equal readings mean both fell in the same
 * millisecond; otherwise time moved forward.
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
public Date getCurrentDate3() {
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

	
/**
 * Exactly one of the three messages is printed per call, since the branches exclude each other.
 */
public void reportClockTime5() {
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

public void reportClockTime6() {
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

public void reportClockTime7() {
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
public void reportClockTime8() {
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

public Date getCurrentDate5() {
		return new Date();
	}

	public Date getCurrentDate6() {
		return new Date();
	}
public Date getCurrentDate7() {
		return new Date();
	}
public Date getCurrentDate8() {
		return new Date();
	}
/**
 * Never completes normally; the message of the thrown RuntimeException is the cause's toString,
 * "java.lang.Exception: Failed".
 */
public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Precision is milliseconds, so two calls within the same millisecond give equal dates.
 */
public Date getCurrentDate9() {
		return new Date();
	}

public Date getCurrentDate10() {
		return new Date();
	}

public void reportClockTime9() {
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
public void reportClockTime10() {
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
	 * Runs led from 0 to 9 with an empty body; the call prints nothing and changes no field.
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
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen8() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen9() {
		
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	public void loopTen10() {
		
		// Ten passes, ending when led reaches 10; nothing happens inside the loop, so the call
		// only uses time.
		for (int led = 0; led < 10; ++led) {
			
		}	
	}
	


}
