/*
 * Holds independent, stateless demo methods that share no fields and need no call order. They
 * print fixed text, throw wrapped exceptions, return the current time, compare clock readings or
 * run empty loops. Every instance method could be static, since none reads instance state.
 */
package unnamed;

import java.util.Date;

public class HelloDemo {

  /**
   * The args array is never read; each printHello variant prints the same line whatever is passed,
   * including null.
   */
  public static void printHello(String[] args) {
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

  /**
   * Same output as printHello; only the name differs.
   */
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


  /**
   * The checked exception is created and caught at once, so callers always get a RuntimeException
   * whose cause carries the message "Failed".
   */
  public void throwFailure1() {
    try {
      // Throwing inside the try is what makes the catch block run on every call.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a new Date set to the time of the call, so two results are separate objects.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public Date getCurrentDate2() {
    return new Date();
  }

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

  public void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each comparison makes its own currentTimeMillis call, so the equality branch tests a third
   * reading, not the one compared in the first if. On a forward-moving clock, "Time stood still!"
   * prints only when that third reading still falls in the same millisecond as startTime.
   */
  public void checkClockDirection1() {
    // Record the current time
    long startTime = System.currentTimeMillis();

    // Check the direction of the clock movement
    if (System.currentTimeMillis() < startTime) {
      // Printed only when the system clock has been set back between the two readings.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDate3() {
    return new Date();
  }

  public void throwFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same logic as checkClockDirection1, with its own fresh readings.
   */
  public void checkClockDirection2() {
    // Record the current time
    long startTime = System.currentTimeMillis();

    // Check the direction of the clock movement
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDate4() {
    return new Date();
  }

  public void throwFailure14() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirection3() {
    // Record the current time
    long startTime = System.currentTimeMillis();

    // Check the direction of the clock movement
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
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

  public void throwFailure15() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  /**
   * Same ten empty iterations as spinLoop.
   */
  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }
}
