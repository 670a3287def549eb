/*
 * Holds unrelated sample methods with no shared state and no calls between them. Static greeters
 * print a fixed line, and some methods return a new Date for the current instant. Clock checks
 * compare repeated readings of System.currentTimeMillis and print the outcome. Other methods wrap
 * a thrown checked exception in a RuntimeException, and the rest run empty counting loops.
 */
package unnamed;

import java.util.Date;

public class ClockProbe3 {


  /**
   * The args parameter is never read; the same holds for the other three greeters.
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

  /**
   * Each call builds a fresh mutable Date, so changing one returned value does not affect later
   * calls.
   */
  public Date currentDate1() {
    return new Date();
  }

  public void clockCheck1() {
    // t0 is read once, but each branch test reads the clock again, so the two comparisons may see
    // different values. For example, with t0 = 1000, a second read of 1000 fails the less-than
    // test; a third read of 1000 prints the standstill line, while 1001 falls to the last branch.
    long t0 = System.currentTimeMillis();
    // This branch is reached only if the wall clock is set back between reads, because
    // currentTimeMillis follows system time and is not monotonic.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public void failAndWrap1() {
    try{
      // The exception is thrown and caught in the same method, so every call ends with a
      // RuntimeException whose cause carries the message "Failed". The method never returns
      // normally.
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void clockCheck2() {
    // Same three-read comparison as clockCheck1, with the same chance that the two tests see
    // different clock values.
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void clockCheck3() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockCheck4() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate5() {
    return new Date();
  }

  public void clockCheck5() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockCheck6() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failAndWrap2() {
    try{
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDate6() {
    return new Date();
  }

  public void clockCheck7() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockCheck8() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate7() {
    return new Date();
  }

  public void clockCheck9() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate8() {
    return new Date();
  }

  public void failAndWrap3() {
    try{
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDate9() {
    return new Date();
  }

  public void clockCheck10() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like the other wrapping methods, callers need no throws clause, because only the unchecked
   * wrapper escapes.
   */
  public void failAndWrap4() {
    try{
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void clockCheck11() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockCheck12() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockCheck13() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate10() {
    return new Date();
  }

  public void spin1() {
    // The loop body is empty and i is scoped to the loop, so ten iterations run with no observable
    // effect.
    for (int i = 0; i < 10; i++) ;
  }

  public void spin2() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin3() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin4() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin5() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin6() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin7() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin8() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spin9() {
    // Identical to the other spin methods: no fields, output or return value are touched.
    for (int i = 0; i < 10; i++) ;
  }
}
