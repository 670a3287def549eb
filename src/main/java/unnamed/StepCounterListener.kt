/*
 * Adds each step-detector event's value to the shared StepCounter.steps. It then passes the
 * running total to the callback.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class StepCounterListener(private val callback: (Int) -> Unit) : SensorEventListener {
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // Events from any other sensor type are ignored.
        if (sensorEvent.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
            // 累加检测到的步数
            StepCounter.steps += sensorEvent.values[0].toInt()
            // 执行回调，传递累计步数
            callback(StepCounter.steps)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}
}
