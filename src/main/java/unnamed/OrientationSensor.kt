/*
 * Reports the device's compass heading in degrees. Construction registers this listener for
 * accelerometer and magnetic-field readings at UI rate. Each event stores the latest array for its
 * sensor, and once both have arrived every later event recomputes the azimuth and publishes it.
 * The LiveData lives in the companion object, so every instance writes to the same shared value.
 * stop() unregisters the listener from both sensors at once.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData

class OrientationSensor(val context: Context) : SensorEventListener {
    private val sensorManager: SensorManager
    private var accelerometerValues: FloatArray? = null
    private var magneticValues: FloatArray? = null

    init {
        // A missing sensor service throws here, before any listener is registered.
        val sensorService = context.getSystemService(StringDecoder.decode(""))
                as SensorManager? ?: throw NullPointerException(StringDecoder.decode(""))
        sensorManager = sensorService
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                accelerometerValues = event.values
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                magneticValues = event.values
            }
        }

        // Azimuth in degrees, once both sensors have reported
        if (magneticValues != null && accelerometerValues != null) {
            val R = FloatArray(9)
            // The second array is the inclination matrix, which is discarded; only the rotation
            // matrix is used.
            SensorManager.getRotationMatrix(R, FloatArray(9), accelerometerValues, magneticValues)
            val values = FloatArray(3)
            SensorManager.getOrientation(R, values)
            // values[0] is the azimuth in radians, from -π to π, so the result spans -180 to 180
            // degrees; for example, 1.5708 rad gives about 90.
            azimuth.value = Math.toDegrees(values[0].toDouble()).toFloat()
        }
    }

    /**
     * Accuracy changes are ignored; every reading is used as it arrives.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private val azimuth: MutableLiveData<Float?> = MutableLiveData<Float?>()
        fun getAzimuth(): MutableLiveData<Float?> {
            return azimuth
        }
    }
}
