/*
 * Forwards the step-counter sensor's reported value, truncated to Int, to the callback unchanged.
 * Android reports that value as steps since the last reboot.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class StepDetectorListener(private val callback: (Int) -> Unit) : SensorEventListener {
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val detectedSteps = sensorEvent.values[0].toInt()
            // 执行回调，传递传感器上报的步数
            callback(detectedSteps)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}
}
