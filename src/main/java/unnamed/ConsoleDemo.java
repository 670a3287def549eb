/*
 * ConsoleDemo holds independent methods that print fixed text to standard output, create Date
 * objects from the current clock, compare successive clock readings, rethrow a checked exception
 * as an unchecked one, and count a local variable up to ten. The class has no fields, so no state
 * is shared between calls. No method calls another, so they can be called in any order. The ten
 * static printing methods never read their array parameter.
 */
package unnamed;

import java.util.Date;

public class ConsoleDemo {
  /**
   * The args array is never read, so null or an empty array is accepted. The method prints "Hello"
   * followed by the platform line separator.
   */
  public static void sayHello(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Like sayHello, this prints the same line and ignores its argument.
   */
  public static void sayHelloThird(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloFourth(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloFifth(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloSixth(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloSeventh(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloEighth(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloNinth(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloTenth(String args[]) {
    System.out.println("Hello");
  }

  /**
   * The method never returns normally. It wraps the checked Exception, whose message is "Failed",
   * as the cause of a RuntimeException, so callers need no throws clause. The wrapper's message is
   * the cause's toString, "java.lang.Exception: Failed".
   */
  public void throwFailure() {
    try{
      throw new Exception("Failed");
    }catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new mutable Date set to the millisecond of construction, so the caller owns
   * the object and can change it.
   */
  public Date getCurrentDate() {
    return (new Date());
  }

  /**
   * Each of the three comparison steps reads the wall clock separately, so the equality test
   * checks a third reading and not the one used in the less-than test.
   */
  public void checkTimeOrderOne() {
  long timeOne = System.currentTimeMillis();
  // Example: timeOne is 1000, the second read gives 1000 (not less), and the third read gives 1001
  // (not equal), so the method prints the forward message. The first branch runs only if the
  // system clock is set back between reads.
  if (System.currentTimeMillis() < timeOne) {
  System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == timeOne) {
  System.out.println("Time stood still!");
  } else {
  System.out.println("Ok, time still moving forward");
  }
  }

  public Date getDate() {
    return (new Date());
  }

  public void checkTimeOrderTwo() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeOrderThree() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * As in throwFailure, this always ends with a RuntimeException that wraps an Exception whose
   * message is "Failed".
   */
  public void throwFailureOnce() {
    try{
      throw new Exception("Failed");
    }catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public void throwFailureTwice() {
    try{
      throw new Exception("Failed");
    }catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date getNowDate() {
    return (new Date());
  }

  public Date getTodayDate() {
    return (new Date());
  }

  public void throwFailureThrice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSystemDate() {
    return (new Date());
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The branch logic is the same as in checkTimeOrderOne, with three separate clock reads.
   */
  public void checkTimeOrderFour() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getClockDate() {
    return (new Date());
  }

  public void checkTimeOrderFive() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateValue() {
    return (new Date());
  }

  /**
   * Despite the name, this returns a Date, as the other getters do, not a numeric timestamp.
   */
  public Date getNowTimestamp() {
    return (new Date());
  }

  public void checkTimeOrderSix() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeOrderSeven() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeOrderEight() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentTime() {
    return (new Date());
  }

  public void checkTimeOrderNine() {
    long timeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeOne) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeOne) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The local counter goes from 0 to 10 in ten iterations. Nothing leaves the method, so the only
   * visible effect is the time spent.
   */
  public void spinLoop() {
    int whoAmI = 0;
    while (whoAmI < 10) {
      whoAmI++;
    }
  }

  public void spinLoopAgain() {
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  public void spinLoopThird() {
    int getNowValue = 0;
    while (getNowValue < 10) {
      getNowValue++;
    }
  }

  /**
   * The loop is the same as in spinLoop, but its counter has a different local name.
   */
  public void spinLoopFourth() {
    int get_now_value = 0;
    while (get_now_value < 10) {
      get_now_value++;
    }
  }

}
