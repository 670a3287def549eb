/*
 * Accumulates three per-axis sensor values into angles and notifies a ThreeIntCallback when any
 * axis moves more than a small step. Each value is multiplied by the nanosecond gap since the
 * previous event, added to its running angle and clamped to plus or minus maxAngle. The angles are
 * then compared in hundredths with those of the previous event. A single process-wide instance is
 * created lazily through getInstance.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RotationDetector implements SensorEventListener {
   @NotNull
   public static final RotationDetector.Companion companion = new RotationDetector.Companion();
   @Nullable
   public static RotationDetector instance;
   @Nullable
   public final WeakReference<Context> contextRef;
   public double angleX;
   public double angleY;
   public double angleZ;
   /**
    * Equals pi/3, about 1.047. In hundredths each angle therefore stays between -105 and 104 after
    * flooring.
    */
   public final double maxAngle;
   /**
    * Zero means no event has arrived yet. The first event only records its timestamp, so
    * integration starts with the second event.
    */
   public long lastTimestamp;
   @Nullable
   public final ThreeIntCallback listener;
   public int lastX;
   public int lastY;
   public int lastZ;
   @Nullable
   public SensorManager sensorManager;

   public RotationDetector(Context context, ThreeIntCallback listener) {
      this.maxAngle = 1.0471975511965976D;
      // Held weakly, so the detector does not keep the context alive.
      this.contextRef = new WeakReference<Context>(context);
      this.listener = listener;
   }

   @JvmStatic
   @Nullable
   public static final RotationDetector getInstance(@NotNull Context context, @NotNull ThreeIntCallback listener) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Double-checked creation under the class lock. After the first call, the context and
      // listener arguments are ignored and the existing instance is returned.
      if (RotationDetector.instance == null) {
         synchronized (RotationDetector.class) {
            if (RotationDetector.instance == null) {
               RotationDetector.instance = new RotationDetector(context, listener);
            }
         }
      }

      return RotationDetector.instance;
   }

   @Override
   public void onAccuracyChanged(@NotNull Sensor sensor, int accuracy) {
      Intrinsics.checkNotNullParameter(sensor, "sensor");
   }

   @Override
   public void onSensorChanged(@NotNull SensorEvent sensorEvent) {
      Intrinsics.checkNotNullParameter(sensorEvent, "sensorEvent");
      if (this.lastTimestamp != 0L) {
         // SensorEvent timestamps are in nanoseconds, and the 1.0E-9 factor converts the gap to
         // seconds; e.g. a value of 0.5 over 20,000,000 ns adds 0.01.
         float elapsed = (float)(sensorEvent.timestamp - this.lastTimestamp);
         this.angleX += (double)(sensorEvent.values[0] * elapsed * 1.0E-9F);
         if (this.angleX > this.maxAngle) {
            this.angleX = this.maxAngle;
         }

         if (this.angleX < -this.maxAngle) {
            this.angleX = -this.maxAngle;
         }

         this.angleY += (double)(sensorEvent.values[1] * elapsed * 1.0E-9F);
         if (this.angleY > this.maxAngle) {
            this.angleY = this.maxAngle;
         }

         if (this.angleY < -this.maxAngle) {
            this.angleY = -this.maxAngle;
         }

         this.angleZ += (double)(sensorEvent.values[2] * elapsed * 1.0E-9F);
         if (this.angleZ > this.maxAngle) {
            this.angleZ = this.maxAngle;
         }

         if (this.angleZ < -this.maxAngle) {
            this.angleZ = -this.maxAngle;
         }

         // Scaled by 100 and floored, so 0.1234 becomes 12 and -0.1234 becomes -13.
         int nowX = (int)Math.floor(this.angleX * (double)100);
         int nowY = (int)Math.floor(this.angleY * (double)100);
         int nowZ = (int)Math.floor(this.angleZ * (double)100);
         int x = Math.abs(nowX - this.lastX);
         int y = Math.abs(nowY - this.lastY);
         int z = Math.abs(nowZ - this.lastZ);
         // Fires when any axis moved more than 5 hundredths since the previous event. The callback
         // gets the absolute per-axis differences, not the angles themselves.
         if (x > 5 || y > 5 || z > 5) {
            ThreeIntCallback callback = this.listener;
            if (callback != null) {
               callback.onValuesChanged(x, y, z);
            }
         }

         // Baselines update on every event, reported or not, so a slow drift of at most 5 units
         // per event is never reported.
         this.lastX = nowX;
         this.lastY = nowY;
         this.lastZ = nowZ;
      }

      this.lastTimestamp = sensorEvent.timestamp;
   }

   public static final class Companion {
   }
}
