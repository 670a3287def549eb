/*
 * Takes one accelerometer reading on demand by registering itself as a sensor listener and waiting
 * on its own monitor until onSensorChanged flags a reading. It then rounds the three axes into a
 * JSONArray and unregisters. startSampling and stopSampling keep a count of active collectors, so
 * the listener is registered once and removed only when the last collector finishes. recordSample
 * keeps each reading in a bounded in-memory list, and getSamplesText joins the newest readings
 * into one delimited string. getInstance creates one shared instance per process.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Samples the accelerometer on demand and keeps the recent readings as JSON arrays.
 */
public final class AccelerometerSampler implements SensorEventListener {

  // Fields
  private SensorManager sensorManager = null;
  /**
   * Written by the sensor callback and polled by collectSample's wait loop. It is reset to 0 after
   * every collection, so the next call waits for a fresh event.
   */
  private int hasReading = 0; // set to 1 once a sensor reading arrived
  /**
   * Number of startSampling calls not yet matched by stopSampling; the listener stays registered
   * while it is above zero.
   */
  private int listenerCount;
  /**
   * Starts as zeros, so a collection that times out before any event reports 0.00 on every axis;
   * later timeouts report the previous reading.
   */
  private float[] lastValues = new float[3];

  /**
   * Recent samples
   */
  private ArrayList<JSONArray> samples = new ArrayList<>();

  private static final int MAX_SAMPLE_SIZE = 100; //in memory

  /**
   * Returns null without touching the sensor when DeviceInfo.getCurrent() is null or throws.
   * Otherwise the result always has three entries, even if no event arrived within the wait.
   */
  public final JSONArray collectSample() {
    int state;
    try {
      boolean available = DeviceInfo.getCurrent() != null;
      state = available ? 1 : 0;
    } catch (Throwable throwable) {
      state = -1;
    }
    if (state != 1) return null;
    this.startSampling();
    JSONArray array;
    try {
      try {
        synchronized (this) {
          // wait up to ten seconds for a reading
          for (int attempts = 0; this.hasReading == 0 && attempts < 10; ++attempts) {
            // wait releases the monitor, so the loop checks once a second for at most ten seconds;
            // an interrupt or other exception ends the wait early.
            this.wait(1000L);
          }
        }
      } catch (Exception exception) {
        pgla.a(16777217, 0, 0L,
            "",
            new byte[]{});
      }
    } finally {
      // Built in finally so the listener count is lowered and the flag cleared even when waiting
      // failed. setScale(2, 4) rounds half-up, so 9.806 becomes 9.81 and -0.125 becomes -0.13.
      array = new JSONArray();
      array.put(new BigDecimal(this.lastValues[0]).setScale(2, 4));
      array.put(new BigDecimal(this.lastValues[1]).setScale(2, 4));
      array.put(new BigDecimal(this.lastValues[2]).setScale(2, 4));
      this.stopSampling();
      this.hasReading = 0;
    }
    return array;
  }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
      // Each event overwrites the previous reading, and setting the flag lets collectSample's loop
      // stop at its next check.
      this.lastValues = sensorEvent.values;
      this.hasReading = 1;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; the context from the
     * first call is used and later contexts are ignored.
     */
    public static AccelerometerSampler getInstance(Context context) {
        if (instance == null) {
            synchronized (AccelerometerSampler.class) {
                if (instance == null)
                {
                    instance = new AccelerometerSampler(context);
                }
            }
        }
        return instance;
    }

    private static volatile AccelerometerSampler instance = null;

    private AccelerometerSampler(Context context) {
        // Uses the application context; if that is null the manager stays null and startSampling
        // and stopSampling do nothing.
        context = context.getApplicationContext();
        if (context != null)
            sensorManager = (SensorManager) context.getSystemService((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * Holding this lock across collectSample works because wait inside it releases the same
     * monitor. Null readings are not stored.
     */
    public final synchronized void recordSample() {
        JSONArray array = collectSample();
        if (array == null) return; //failed
        // Record sample
        samples.add(array);
        // Release memory
        try {
            int size = samples.size();
            // Trims only after the list passes 100: at 101 entries subList(51, 101) keeps the
            // newest 50, so the size cycles between 50 and 100.
            if (size > MAX_SAMPLE_SIZE) {
                ArrayList<JSONArray> list = new ArrayList<>(samples.subList(size - (MAX_SAMPLE_SIZE / 2), size));
                samples.clear();
                samples = list; // garbage collect
            }
        } catch (Throwable ignore) {
        }
    }

    private synchronized void startSampling() {
        try {
            if (sensorManager == null) return;
            if (listenerCount == 0)
            {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                boolean isCollectionSuccess = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                // When registration fails the count is not raised, so the next call tries to
                // register again.
                if (!isCollectionSuccess) return; // registration failed
            }
            listenerCount++;
        } catch (Exception e) {
        }
    }

    /**
     * Stop sampling
     */
    private synchronized void stopSampling() {
        try {
            if (sensorManager == null) return;
            else {
                // Decrements before comparing, so only the call that brings the count to zero
                // removes the listener.
                if (--listenerCount == 0) sensorManager.unregisterListener(this); //stop only when the last listener is released
            }
        } catch (Exception e) {
            pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
    }

    /**
     * Fetch samples text
     *
     * @return the last samples joined into one string, or null if there are none
     */
    public final synchronized String getSamplesText() {
        StringBuilder builder = new StringBuilder();
        int len = samples.size();
        // Returns null only for an empty list; if every stored item is null the result is an empty
        // string instead.
        if (len <= 0) {
            return null; //empty
        }
        try {
            // Set recording fragment length
            int MAX_RECORDING_LENGTH = 50;
            // Reads at most the newest 50 samples: with 80 stored it takes subList(30, 80), with
            // 20 stored subList(0, 20).
            List<JSONArray> subSamples = samples.subList(len - MAX_RECORDING_LENGTH <= 0 ? 0 : len - MAX_RECORDING_LENGTH, len);
            if (subSamples.size() > 0) {
                for (JSONArray item : subSamples) {
                    if (item != null) {
                        builder.append(item.get(0).toString());
                        // A separator from pgla.a follows every value, including the last one.
                        builder.append((String) pgla.a(16777217, 0, 0L, "",
                                new byte[]{}));
                        builder.append(item.get(1).toString());
                        builder.append((String) pgla.a(16777217, 0, 0L, "",
                                new byte[]{}));
                        builder.append(item.get(2).toString());
                        builder.append((String) pgla.a(16777217, 0, 0L, "",
                                new byte[]{}));
                    }
                }
            }
            // Drops only the final character of the built text. An exception part way through
            // skips this, and the text built so far is returned as is.
            if (builder.length() > 0) {
                // Remove trailing separator
                builder.delete(builder.length() - 1, builder.length());
            }
        } catch (Throwable ignore) {
        }

        return builder.toString();
    }

    static {
        new DecimalFormat((String) pgla.a(16777217, 0, 0L, "",
                new byte[]{}));
    }
}
