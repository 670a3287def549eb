/*
 * Groups unrelated methods that share no state, so they can be called in any order. Nine static
 * methods print a fixed greeting and ignore their argument. Several instance methods throw a
 * checked exception and rethrow it as an unchecked one. Others return a new Date, compare repeated
 * clock reads, or run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class PlaceholderWorkload {
  /**
   * args is never read, so null, an empty array or any content prints the same single line.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Behaves exactly like printHelloOne; the static greeting methods differ only by name.
   */
  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Same fixed output as the other greeting methods, whatever args holds.
   */
  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * The Exception is caught at once and rethrown as a RuntimeException with it as cause, so
   * callers need no throws clause; the method never returns normally.
   */
  public void throwFailureOne() {
    try {
      // getCause().getMessage() on the thrown RuntimeException gives "Failed".
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  /**
   * Each call allocates a fresh Date set to the moment of construction, so a caller that changes
   * it affects no later result.
   */
  public Date createDate1() {
    Date date = new Date();
    return date;
  }
  
  /**
   * Same as throwFailureOne: it always ends by throwing a RuntimeException.
   */
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  /**
   * The clock is read once for currentTime and again inside each test, so the branch depends on
   * two or three separate reads. For example, a first read of 1000 and a second read of 1000 fails
   * the first test; a third read of 1001 then skips "Time stood still!" and prints the last
   * message.
   */
  public void checkTimeDirection1() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          // Reached only if the clock was set back between the first two reads.
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          // Reached only when the third read still equals the first, that is, within the same
          // millisecond.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  /**
   * Same body as checkTimeDirection1; which message prints depends only on clock timing at the
   * moment of the call.
   */
  public void checkTimeDirection2() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * Always throws; any code placed after the try block would be unreachable.
   */
  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  public void checkTimeDirection3() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  /**
   * Like createDate1, each call returns a separate object, never a shared one.
   */
  public Date createDate2() {
    Date date = new Date();
    return date;
  }
  
  public Date createDate3() {
    Date date = new Date();
    return date;
  }
  
  public Date createDate4() {
    Date date = new Date();
    return date;
  }
  
  /**
   * Identical to the other checkTimeDirection methods, including the repeated clock reads inside
   * the conditions.
   */
  public void checkTimeDirection4() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  public void checkTimeDirection5() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  public void checkTimeDirection6() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  public void checkTimeDirection7() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * Wraps and rethrows like the other throwFailure methods, with the original exception kept as
   * the cause.
   */
  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  public void throwFailureNine() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  public void checkTimeDirection8() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * Prints exactly one of the three messages on each call.
   */
  public void checkTimeDirection9() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * The stack trace of the cause points into this method, which tells it apart from the other
   * throwFailure methods.
   */
  public void throwFailureTen() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }

  }
  
  public void checkTimeDirection10() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * Returns a new Date holding the current time in milliseconds.
   */
  public Date createDate5() {
    Date date = new Date();
    return date;
  }
  
  public void checkTimeDirection11() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * Same three-way comparison as the others; on a fast machine the middle branch is common because
   * successive reads often share a millisecond.
   */
  public void checkTimeDirection12() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  public void checkTimeDirection13() {
      long currentTime = System.currentTimeMillis();
      // Get the current time in milliseconds

      if (System.currentTimeMillis() < currentTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * The loop body is empty and i is not used afterwards, so the method has no visible effect; i
   * ends at 10 after ten steps.
   */
  public void idleLoop1() {
    int i;
    for (i = 0; i < 10; i++) {
      // empty
    }
  }
  
  /**
   * Same as idleLoop1: it returns nothing and changes no state.
   */
  public void idleLoop2() {
    int i;
    for (i = 0; i < 10; i++) {
      // empty
    }
  }
  
  /**
   * Always runs exactly ten iterations, since the bound is fixed and takes no input.
   */
  public void idleLoop3() {
    int i;
    for (i = 0; i < 10; i++) {
      // empty
    }
  }
}
