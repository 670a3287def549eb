/*
 * Shows one screen built from a layout resource and, when the running instance receives a new
 * intent, passes that intent to the analytics SDK's push tracking helper. Every other method
 * stands alone: it prints fixed text, wraps a thrown checked exception, compares clock readings,
 * returns the current date or runs an empty counted loop. The class declares no fields, so these
 * methods share no state and need no call order. Only onCreate and onNewIntent are driven by the
 * Android lifecycle, and onCreate has run before any new intent reaches the instance.
 */
package com.fenvivia.zycz.code.bykmua0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvivia.zycz.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Extends the plain platform Activity, so any lifecycle callback not overridden here keeps its
 * default behaviour.
 */
public class Tbkrqc2Activity extends Activity {

    /**
     * Never reads args, so a null or empty array is fine; it writes Hello and a line separator to
     * standard output, and each printHello method after it does the same.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloBravo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloCharlie(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFoxtrot(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloGolf(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloHotel(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloIndia(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloJuliet(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloKilo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloLima(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Always ends by throwing. The checked Exception is caught and rethrown inside a
     * RuntimeException, so no throws clause is needed; the wrapper's message becomes
     * "java.lang.Exception: Failed" and getCause() returns the original.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Reads the wall clock once into start and then again for each test, so the two tests may see
     * different times. If the first fresh read equals start and the second is start plus 1,
     * neither of the first two branches runs and the last message prints.
     */
    public void checkClockOne() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch runs only if that clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; each call gives a separate mutable object, so
     * changing one leaves the others as they were.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }



    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first because the platform requires it; setContentView
        // then inflates the layout this screen shows.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zyczvivo_com_fenvivia_zycz_code_bykmua0_activity_tbkrqc2);
    }

    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }



    /**
     * Same three-way clock test as checkClockOne, using its own start value, so no call affects
     * another.
     */
    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }



    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Each call creates and wraps a fresh exception, so no exception instance is shared between
     * calls or methods.
     */
    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateNine() {
        return new Date();
    }

    public void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state and returns nothing; every
     * spinLoop method in this class is identical.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The annotation marks this callback for the analytics SDK's instrumentation; the platform
     * calls it when an intent is delivered to this already running instance rather than creating a
     * new one.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The superclass runs before the tracking helper sees the intent, and getIntent() keeps
        // returning the starting intent because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other loops, it always runs exactly ten empty iterations.
     */
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) { }
    }

}
