/*
 * Stand-alone static and instance methods that share no state. The printHello methods print a
 * fixed greeting and ignore their argument. The checkClock methods compare readings of the
 * millisecond wall clock and print one of three lines. The throwFailure methods always end in an
 * unchecked exception. The currentDate methods return the current time, and the emptyLoop methods
 * have no effect.
 */
package unnamed;

import java.util.Date;

public class HelloTimeDemo {

  /**
   * args is never read; one "Hello" line goes to standard output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Behaves exactly like printHello1.
   */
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

  /**
   * Takes two back-to-back clock readings; the first branch runs only if the wall clock was set
   * back between them.
   */
  public void checkClock1() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The checked Exception is caught at once and rethrown as a RuntimeException with it as the
   * cause, so callers see an unchecked exception whose cause's message is "Failed" and need no
   * throws clause.
   */
  public void throwFailure1() {
    try {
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

  /**
   * Same three-way clock comparison as checkClock1.
   */
  public void checkClock2() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock3() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock4() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Date holding the millisecond time at construction, so changing one
   * result does not affect another.
   */
  public Date currentDate1() {
    Date currentDate =  new Date();
    return currentDate;
  }

  /**
   * Ten iterations with an empty body; i is local and nothing is returned or changed.
   */
  public void emptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock5() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void emptyLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock6() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock7() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Same three-way clock comparison as checkClock1.
   */
  public void checkClock8() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void emptyLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same as currentDate1.
   */
  public Date currentDate2() {
    Date currentDate =  new Date();
    return currentDate;
  }

  public void emptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void emptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same as throwFailure1.
   */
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

  public void checkClock9() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as emptyLoop1.
   */
  public void emptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock10() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void emptyLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void emptyLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate3() {
    Date currentDate =  new Date();
    return currentDate;
  }

  /**
   * Same three-way clock comparison; which line prints depends only on the clock at call time.
   */
  public void checkClock11() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void emptyLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate4() {
    Date currentDate =  new Date();
    return currentDate;
  }

  public Date currentDate5() {
    Date currentDate =  new Date();
    return currentDate;
  }

  /**
   * Same three-way clock comparison as checkClock1.
   */
  public void checkClock12() {
    long start_time = System.currentTimeMillis();
    long end_time = System.currentTimeMillis();
    if (end_time < start_time) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start_time) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
