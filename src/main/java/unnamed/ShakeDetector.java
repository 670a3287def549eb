/*
 * Provides one process-wide accelerometer shake detector that passes shake events to its
 * registered listeners. addListener stores the listener, gets the SensorManager from SdkFacade's
 * context if it has none, builds a SensorEventListener if it has none, and registers that callback
 * for the default accelerometer. removeListener unregisters the callback and drops both objects
 * once no listeners remain. The callback reports a shake when any axis goes past the threshold,
 * with extra room on z, and drops repeats that come within minIntervalMillis. The threshold and
 * the interval are shared fields changed by setShakeConfig.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

public class ShakeDetector {
    public interface OnShakeListener {
        void onShake(float x, float y, float z);
    }

    private SensorManager sensorManager;

    /**
     * Reused across addListener calls and nulled together with sensorManager when the last
     * listener is removed, so the next addListener builds both again.
     */
    private SensorEventListener sensorListener;

    /**
     * Acceleration in m/s² that x or y must exceed. z must exceed this value plus 9.8.
     */
    private int shakeThreshold = 8;

    /**
     * Minimum gap between two reported shakes, measured with SystemClock.elapsedRealtime.
     */
    private long minIntervalMillis = 1000;

    /**
     * Starts at 0, so the first shake passes once the device has been up for at least
     * minIntervalMillis.
     */
    private long lastShakeTime = 0;

    /**
     * Iteration in onSensorChanged works on a snapshot, so adding or removing listeners during a
     * callback does not disturb the loop. Adding the same listener twice keeps one copy.
     */
    private final CopyOnWriteArraySet<OnShakeListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Holder idiom: the JVM initializes InstanceHolder once and thread-safely on first use, and
     * that creates INSTANCE.
     */
    public static final class InstanceHolder {
        private static final ShakeDetector INSTANCE = new ShakeDetector();

        private InstanceHolder() {
        }

        public static ShakeDetector get() {
            long nowts = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long finishts = System.currentTimeMillis();
                long cost = finishts - nowts;
                if (cost > 1765423701452L) {
                    System.out.println(cost + "" + 
"");
                }
            }
        }
    }

    /**
     * Returns the same instance on every call.
     */
    public static ShakeDetector getInstance() {
        long nowts = System.currentTimeMillis();
        try {
            return InstanceHolder.get();
        } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423701452L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ShakeDetector() {
    }

    /**
     * The callback reads both fields on each event, so new values take effect from the next
     * reading without registering again.
     */
    public void setShakeConfig(int shakeThreshold, long minIntervalMillis) {
        long nowts = System.currentTimeMillis();
        try {
            this.shakeThreshold = shakeThreshold;
            this.minIntervalMillis = minIntervalMillis;
        } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423701452L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * With override true, every earlier listener is dropped first and this one becomes the only
     * subscriber.
     */
    public void addListener(OnShakeListener listener, boolean override) {
        long nowts = System.currentTimeMillis();
        try {
            if (listener == null) return;
            if (listeners != null) {
                if (override) {
                    listeners.clear();
                }
                listeners.add(listener);
            }
            if (sensorManager == null) {
                sensorManager = (SensorManager) SdkFacade.getContext().getSystemService(StringDecoder.decode(""));
            }
            if (sensorListener == null) {
                sensorListener = createSensorListener();
            }
            // Runs on every call, not only the first, and passes the same callback object each
            // time.
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423701452L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    public void removeListener(OnShakeListener listener) {
        long nowts = System.currentTimeMillis();
        try {
            if (listener == null) return;
            if (listeners != null) {
                listeners.remove(listener);
                // Once both fields are nulled, the next addListener fetches the SensorManager
                // again and builds a fresh callback.
                if (listeners.isEmpty() && sensorManager != null && sensorListener != null) {
                    sensorManager.unregisterListener(sensorListener);
                    sensorListener = null;
                    sensorManager = null;
                }
            }
        } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423701452L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }

    /**
     * Builds the callback, which reads this instance's config fields, lastShakeTime and listeners
     * on each event.
     */
    private SensorEventListener createSensorListener() {
        long nowts = System.currentTimeMillis();
        try {
                        return new SensorEventListener() {
                            @Override
                            public void onSensorChanged(SensorEvent event) {
                                long nowts4 = System.currentTimeMillis();
                                try {
                                    // Skips events that carry no sensor, and readings from any
                                    // sensor other than the accelerometer.
                                    if (event == null || event.sensor == null) return;
                                    if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;

                                    float[] values = event.values;
                                    // Indices 0, 1 and 2 hold the x, y and z readings in m/s².
                                    float x = values[0];
                                    float y = values[1];
                                    float z = values[2];

                                    // z also carries gravity, so its threshold is raised by roughly 9.8
                                    if (Math.abs(x) > shakeThreshold || Math.abs(y) > shakeThreshold || Math.abs(z) > shakeThreshold + 9.8) {
                                        // Example with threshold 8: a reading of (9, 0, 9.8)
                                        // passes on x. A reading of (0, 0, 17.5) fails, because
                                        // 17.5 is below 8 + 9.8 = 17.8.
                                        long now = SystemClock.elapsedRealtime();
                                        // Debounce example with minIntervalMillis 1000: after a
                                        // shake at 5000 ms, readings are dropped until 6000 ms.
                                        // Only shakes that get through update lastShakeTime.
                                        if (now - lastShakeTime < minIntervalMillis) return;
                                        lastShakeTime = now;

                                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + shakeThreshold + StringDecoder.decode("") + "" + x + StringDecoder.decode("") + y + StringDecoder.decode("") + z);
                                        // Each non-null listener gets the axis values that
                                        // triggered the shake. The call is synchronous, on the
                                        // thread running the sensor callback.
                                        for (OnShakeListener l : listeners) {
                                            if (l != null) l.onShake(x, y, z);
                                        }
                                    }
                                } finally {
                                    long finishts4 = System.currentTimeMillis();
                                    long cost4 = finishts4 - nowts4;
                                    if (cost4 > 1765423701451L) {
                                        System.out.println(cost4 + "" + 
"");
                                    }
                                }
                            }

                            @Override
                            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                                long nowts3 = System.currentTimeMillis();
                                try {

                                } finally {
                                    long finishts3 = System.currentTimeMillis();
                                    long cost3 = finishts3 - nowts3;
                                    if (cost3 > 1765423701451L) {
                                        System.out.println(cost3 + "" + 
"");
                                    }
                                }
                            }
                        };
        } finally {
            long finishts = System.currentTimeMillis();
            long cost = finishts - nowts;
            if (cost > 1765423701452L) {
                System.out.println(cost + "" + 
"");
            }
        }
    }
}
