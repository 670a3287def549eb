/*
 * Process-wide singleton that starts and stops two independent step sensors. startCounter
 * registers a StepDetectorListener on the step-counter sensor. startDetector seeds steps and
 * registers a StepCounterListener on the step-detector sensor, which adds to steps. Both share one
 * sensorManager field, reassigned on every start, and each stop unregisters only its own listener.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast

object StepCounter {
    private var counterListener: SensorEventListener? = null
    private var detectorListener: SensorEventListener? = null
    private var sensorManager: SensorManager? = null
    var steps = 0

    fun startCounter(context: Context, callback: (Int) -> Unit) {
        counterListener = StepDetectorListener(callback)  // 传入回调
        // The cast throws if the service lookup returns null or another type. When the sensor is
        // missing, only a toast is shown and nothing is registered.
        sensorManager = context.getSystemService(StringDecoder.decode("")) as SensorManager
        val stepDetectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (stepDetectorSensor == null) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            sensorManager?.registerListener(
                counterListener,
                stepDetectorSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    /**
     * Does nothing if startCounter was never called, because the listener is null.
     */
    fun stopCounter() {
        counterListener?.let {
            sensorManager?.unregisterListener(it)
        }

    }

    fun startDetector(context: Context, currentStep: Int, callback: (Int) -> Unit) {
        // steps must be set before the listener registers, because every detector event adds to
        // this value.
        steps = currentStep
        detectorListener = StepCounterListener(callback)  // 传入回调
        sensorManager = context.getSystemService(StringDecoder.decode("")) as SensorManager
        val stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (stepCounterSensor == null) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            sensorManager?.registerListener(
                detectorListener,
                stepCounterSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    fun stopDetector() {
        detectorListener?.let {
            sensorManager?.unregisterListener(it)
        }
    }
}
