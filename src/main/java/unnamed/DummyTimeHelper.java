/*
 * Holds helpers that share no state: static methods that print a greeting, and instance methods
 * that run an empty ten-step loop, return a new Date, compare successive clock readings, or throw.
 * The class has no fields and no method reads its arguments, so calls can be made in any order and
 * on any instance.
 */
package unnamed;

import java.util.Date;

public class DummyTimeHelper {

  /**
   * The args array is never read, so null or empty input prints the same line.
   */
  public static void sayHelloA(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloB(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloD(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloE(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloF(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloG(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloH(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloI(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloJ(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloK(String[] args) {
    // Like the other sayHello variants, it writes one line to standard output and returns nothing.
    System.out.println("Hello");
  }

  /**
   * The loop counts i from 0 to 9 with an empty body, so it changes nothing a caller can observe.
   */
  public void pauseLoopA() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Each call allocates a fresh Date set to the current wall-clock time in milliseconds, so two
   * results are separate objects even when their times are equal.
   */
  public Date newDateA() {
    return new Date();
  }
  public void pauseLoopB() {
    for (int i = 0; i < 10; i++) {}
  }


  /**
   * Reads the clock up to three times: once for start, then a fresh read for the first test and
   * another for the second. The equality branch therefore compares start with a later value than
   * the first test saw. Because currentTimeMillis has millisecond resolution, "Time stood still!"
   * is common when the reads fall in the same millisecond. "Time travelling" needs the wall clock
   * to be set back between reads.
   */
  public void checkClockA() {
    long start = System.currentTimeMillis(); // Get the time here

    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }


  /**
   * Same three-way test as checkClockA without the comments; the outcome depends only on clock
   * reads, never on instance state.
   */
  public void checkClockB() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockC() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public Date newDateB() {
    return new Date();
  }

  public void checkClockD() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockE() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public Date newDateC() {
    return new Date();
  }

  public Date newDateD() {
    return new Date();
  }

  public void checkClockF() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockG() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockH() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  /**
   * The printed line varies between runs, so output from this method cannot be checked against a
   * fixed expectation.
   */
  public void checkClockI() {
    long start = System.currentTimeMillis(); // Get the time here


    // checking to see if time has changed
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  /**
   * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
   * rethrown as the cause of an unchecked RuntimeException, so the method needs no throws clause
   * and getCause() returns the original.
   */
  public void throwWrappedA(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedB(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedC(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedD(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedE(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedF(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedG(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedH(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedI(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * No code path returns normally; a caller must catch RuntimeException to continue.
   */
  public void throwWrappedJ(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void pauseLoopC() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseLoopD() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseLoopE() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same empty loop as pauseLoopA; it takes no input and leaves no effect.
   */
  public void pauseLoopF() {
    for (int i = 0; i < 10; i++) {}
  }
}
