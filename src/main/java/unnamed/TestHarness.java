/*
 * Groups small, independent helpers that print a greeting, return the current time as a Date,
 * throw a wrapped unchecked exception, compare successive clock readings, or run an empty counting
 * loop. The class has no fields, so no state is shared, each call stands alone and no call order
 * is needed. The printing methods are static and ignore their argument array, while every other
 * method is an instance method and needs a TestHarness object. Many methods repeat the same body
 * under different names, so a change to one kind of behaviour must be copied to each of them.
 */
package unnamed;

import java.util.Date;

public class TestHarness{

    /**
     * The args array is never read, so null, empty or any contents all print the single line
     * Hello; the seven printHello methods below behave identically.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloAgain(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloOnce(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloTwice(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloThrice(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloBrief(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloLoud(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloQuiet(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the milliseconds since the epoch at that instant, so
     * two calls can differ; getTimestamp, getNow and getDateValue do the same.
     */
    public Date getCurrentDate(){
        return new Date();
    }
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause. The original stays as the cause, and
     * getMessage on the wrapper gives java.lang.Exception: Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Reads the clock three times, not twice, because each branch test calls currentTimeMillis
     * again. With startTime 1000, a second reading of 1000 fails the first test; if the third
     * reading is then 1001, the method prints moving forward even though the second reading
     * matched. Because this is wall-clock time, a system clock set backwards can reach the first
     * branch.
     */
    public void checkClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public Date getTimestamp(){
        return new Date();
    }
    /**
     * Behaves exactly as throwFailure, as do the other Failure methods below, each creating a new
     * wrapper on every call.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public Date getNow(){
        return new Date();
    }
    /**
     * Uses the same three-reading comparison as checkClock, with beforeTime as the first reading;
     * inspectClock, testClock, probeClock and examineClock repeat it.
     */
    public void verifyClock() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void inspectClock() {
        long waitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < waitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == waitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public Date getDateValue(){
        return new Date();
    }
    public void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void testClock() {
        long tickTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public void probeClock() {
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public void examineClock() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void panicFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void bailFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The loop body is empty, so the only work is counting a local i from 0 to 9; nothing outside
     * the method changes, and the seven loops after it are the same.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like spinLoop, returns after ten iterations with no result or side effect.
     */
    public void burnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
