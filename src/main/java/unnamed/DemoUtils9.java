/*
 * Groups independent demo helpers with no shared state: static methods that print a fixed
 * greeting, and instance methods that return the current time, throw a wrapped exception, compare
 * successive clock readings or run an empty loop. No method calls another, so they can be called
 * in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils9 {

  /**
   * Never reads args, so it may be null or empty; each printHello variant prints the same line.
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

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date for the instant of the call, so two calls return separate objects whose
   * times may differ.
   */
  public Date getDate1() {
    return new Date();
  }

  /**
   * The checked Exception is thrown and caught inside the method, then rethrown as an unchecked
   * RuntimeException with the original as its cause. Callers need no throws clause, but the method
   * never returns normally.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getDate2() {
    return new Date();
  }

  public Date getDate3() {
    return new Date();
  }

  public Date getDate4() {
    return new Date();
  }

  public Date getDate5() {
    return new Date();
  }

  /**
   * Reads the clock up to three times. The first reading fixes time1, the second is tested with <,
   * and only if that test fails is a third reading compared with ==. Because each branch takes a
   * fresh reading, two readings equal to time1 are still needed to print the second message. A
   * backward jump of the wall clock is the only way to reach the first branch.
   */
  public void checkClockTime1() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDate6() {
    return new Date();
  }

  public Date getDate7() {
    return new Date();
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getDate8() {
    return new Date();
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getDate9() {
    return new Date();
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getDate10() {
    return new Date();
  }

  public Date getDate11() {
    return new Date();
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockTime2() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDate12() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body, giving no result and no side effect.
   */
  public void spin1() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }

  public void spin2() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }

  public void spin3() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }

  public void spin4() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }

  public void spin5() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }

  public void spin6() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }

  public void spin7() {
    for (int i = 0; i < 10; i++) {
      // Do nothing.
    }
  }


}
