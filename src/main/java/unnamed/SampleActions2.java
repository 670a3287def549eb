/*
 * Groups standalone methods that share no state: eight static methods that print "Hello" and
 * ignore their argument, five methods returning a new Date for the current moment, eleven methods
 * that throw a checked Exception and rethrow it wrapped in a RuntimeException, seven methods that
 * compare clock readings and print which relation held, and nine empty ten-step loops. No method
 * calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleActions2 {

  /**
   * Ignores arg and prints one line to standard output; printHelloTwo through printHelloEight
   * below do the same.
   */
  public static void printHelloOne(String arg[]) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String arg[])
  {
    System.out.println("Hello");
  }
  
  public static void printHelloThree(String arg[])
  {
    System.out.println("Hello");
  }
  
  public static void printHelloFour(String arg[])
  {
    System.out.println("Hello");
  }
  
  public static void printHelloFive(String arg[])
  {
    System.out.println("Hello");
  }
  
  public static void printHelloSix(String arg[])
  {
    System.out.println("Hello");
  }
  
  public static void printHelloSeven(String arg[])
  {
    System.out.println("Hello");
  }
  
  public static void printHelloEight(String arg[])
  {
    System.out.println("Hello");
  }
  
  // Method with a Date return type
  public Date getCurrentDate()
  {
    // Each call yields a new Date holding the time of the call, so a caller may change it without
    // affecting other results.
    return new Date();
  }
  
  
  public void throwWrappedOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping keeps the checked Exception as the cause, so callers see a RuntimeException whose
      // getCause() carries the "Failed" message; each throwWrapped method behaves this way and
      // never returns normally.
      throw new RuntimeException(ex);     
    }
  }
  
  public void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void checkClockOne() {
    // endTime is read first, and each later condition reads the clock again, so every branch
    // compares a fresh reading against it.
    long endTime = System.currentTimeMillis();
    // currentTimeMillis can move backwards if the system clock is set back, which is how this
    // branch can run.
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Like getCurrentDate, returns a new Date per call; getTimestamp, getDateValue and
   * getCurrentTime match it.
   */
  public Date getNow(){
    return new Date();
  }
  
  
  
  /**
   * Same wrap-and-rethrow as throwWrappedOne.
   */
  public void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  /**
   * checkClockTwo through checkClockSeven repeat checkClockOne's comparisons and messages.
   */
  public void checkClockTwo() {
    long endTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockThree() {
    long endTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void checkClockFour() {
    long endTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public Date getTimestamp(){
    return new Date();
  }
  
  public void checkClockFive() {
    long endTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public Date getDateValue(){
    return new Date();
  }
  
  public void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void checkClockSix() {
    long endTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public Date getCurrentTime(){
    return new Date();
  }
  
  public void checkClockSeven() {
    long endTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < endTime){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == endTime){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void throwWrappedTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void throwWrappedEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);     
    }
  }
  
  public void spinLoopOne() {
    // The body is empty and i is not used afterwards, so the method has no visible effect;
    // spinLoopTwo through spinLoopNine match it.
    for (int i = 0; i < 10; i++) {}
  }
  
  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {}
  }
  
  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoopFive() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoopSix() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoopSeven() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoopEight() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoopNine() {
    for (int i = 0; i < 10; i++) {}
  }

}
