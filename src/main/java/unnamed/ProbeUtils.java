/*
 * Holds independent methods that print a fixed greeting, turn a checked exception into an
 * unchecked one, compare wall-clock readings, return the current date, or run an empty ten-step
 * loop. No fields exist, and no method calls another, so they can be invoked in any order and on
 * any instance. Each group consists of copies whose bodies are identical apart from their names.
 */
package unnamed;

import java.util.Date;

public class ProbeUtils {

  /**
   * The args array is never read, so null or empty input changes nothing; each greet method just
   * prints the same line to standard output.
   */
  public static void greetOne(String[] args) {System.out.println("Hello");}

  public static void greetTwo(String[] args) {System.out.println("Hello");}

  public static void greetThree(String[] args) {System.out.println("Hello");}

  public static void greetFour(String[] args) {System.out.println("Hello");}

  public static void greetFive(String[] args) {System.out.println("Hello");}

  public static void greetSix(String[] args) {System.out.println("Hello");}

  public static void greetSeven(String[] args) {System.out.println("Hello");}

  public static void greetEight(String[] args) {System.out.println("Hello");}

  public static void greetNine(String[] args) {System.out.println("Hello");}

  /**
   * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException with
   * it as the cause, so callers need no throws clause but can still reach the original through
   * getCause().
   */
  public void throwWrappedOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * The clock is read once as the reference and then again inside each test, so the two
   * comparisons may see different readings. For example, with start 1000, a first reread of 1000
   * skips the less-than branch, and a second reread of 1001 then fails the equality and lands in
   * the else branch.
   */
  public void compareClockOne() {
    long start = System.currentTimeMillis();

    // currentTimeMillis is wall-clock time and not monotonic, so this branch is taken only if the
    // system clock is set back between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println ("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareClockTwo() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println ("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Date holding the moment of construction, so two callers never share one
   * mutable object.
   */
  public Date currentDateOne() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as throwWrappedOne; it never returns normally.
   */
  public void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateThree() {
    return new Date();
  }


  /**
   * Same double-read comparison as compareClockOne, so the printed message can differ between
   * runs.
   */
  public void compareClockThree() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println ("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareClockFour() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println ("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFour() {
    return new Date();
  }


  public void compareClockFive() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println ("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as the other currentDate methods: a fresh Date on each call.
   */
  public Date currentDateFive() {
    return new Date();
  }

  public void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public void compareClockSix() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println ("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Runs exactly ten iterations with an empty body and no side effect, so nothing observable
   * depends on it and its running time is not specified.
   */
  public void spinTenOne() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenTwo() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenThree() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenFour() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenFive() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenSix() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenSeven() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenEight() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  public void spinTenNine() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }

  /**
   * The last of ten identical empty loops, matching spinTenOne.
   */
  public void spinTenTen() {
    for (int i=0; i<10; i++) {
      // busy loop
    }
  }





}
