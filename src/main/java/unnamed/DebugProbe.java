/*
 * Groups static console greetings and instance helpers that each do one small fixed thing: print
 * "Hello", compare clock readings, return the current time as a Date, throw a wrapped exception,
 * or run an empty ten-step loop. Many methods share one body under different names. No method
 * reads or writes fields, so instances carry nothing between calls.
 */
package unnamed;

import java.util.Date;

public class DebugProbe {
  /**
   * Prints one fixed line to standard output; sayHello, greet and the other greeting methods have
   * the same body.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public void checkClock() {
    // Takes a wall-clock reading, and each condition below calls currentTimeMillis again, so the
    // else-if compares a third reading, not the second, against now. Readings have millisecond
    // resolution, so calls close together often match and print the "stood still" line. The first
    // branch runs only if the system clock is set back between readings.
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFlow() {
    // Same three-way comparison as checkClock, with a fresh clock reading in each condition.
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate() {
    // Each call builds a new Date holding the time of the call in milliseconds; now, today,
    // getDate and the other date methods do the same.
    return new Date();
  }

  public void fail() {
    try{
      // The checked Exception is thrown and caught at once, so it leaves wrapped in a
      // RuntimeException whose cause keeps the "Failed" message, and callers need no throws
      // clause.
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date now() {
    return new Date();
  }

  public void throwFailure() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date today() {
    return new Date();
  }

  public Date getDate() {
    return new Date();
  }

  public void compareClock() {
    // Same body as checkClock; equal readings within one millisecond take the middle branch.
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void verifyClock() {
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failHard() {
    try{
      // Same wrap-and-rethrow as fail; every failure method here ends with an unchecked
      // RuntimeException.
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date newDate() {
    return new Date();
  }

  public Date createDate() {
    return new Date();
  }

  public void raiseFailure() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public void triggerFailure() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date dateNow() {
    return new Date();
  }

  public void forceFailure() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public void simulateFailure() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public void probeClock() {
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void testClock() {
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNow() {
    return new Date();
  }

  public void abort() {
    try{
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public void inspectClock() {
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == now){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date freshDate() {
    return new Date();
  }

  public Date snapshotDate() {
    return new Date();
  }

  public void pause() {
    // The loop body is empty, so the ten iterations change no state; spin, idle and the other loop
    // methods are identical.
    for(int i=0; i<10; i++) {
    }
  }

  public void spin() {
    for(int i=0; i<10; i++) {
    }
  }

  public void idle() {
    for(int i=0; i<10; i++) {
    }
  }

  public void busyLoop() {
    for(int i=0; i<10; i++) {
    }
  }

  public void loopTen() {
    for(int i=0; i<10; i++) {
    }
  }

  public void countToTen() {
    for(int i=0; i<10; i++) {
    }
  }

  public void spinBriefly() {
    for(int i=0; i<10; i++) {
    }
  }
}
