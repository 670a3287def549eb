package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.BinderThread;

/**
 * A {@link SensorEventListener} that listens to {@link Sensor#TYPE_ROTATION_VECTOR} events and
 * notifies registered {@link OrientationListener}s.
 *
 * <p>Refer to {@link SensorManager#getRotationMatrixFromVector(float[], float[])} for details of
 * the rotation matrix generated from the sensor's rotation vector.
 */

public final class RotationVectorListener implements android.hardware.SensorEventListener {

  /** Interface for listeners of {@link RotationVectorListener}. */
  public interface OrientationListener {
    /**
     * Called when the orientation changes.
     *
     * @param rotationMatrix An array of 16 floats specifying the orientation rotation matrix based
     *     on {@link android.hardware.SensorEvent#values}.
     * @param roll The device's roll angle, in radians.
     */
    void onOrientationChanged(float[] rotationMatrix, float roll);
  }

  private final Display display; // set once final value create by constructor
  private final OrientationListener[] listeners;

  private final float[] rotationMatrix = new float[16];
  private final float[] remappedMatrix = new float[16];
  private final float[] referenceMatrix = new float[16];
  private final float[] orientationAngles = new float[3];

  /**
   * Set on the first event and never cleared, so all later orientations are relative to the device
   * orientation at that first event.
   */
  private boolean hasReference;

  /**
   * Creates a new rotation vector listener.
   *
   * @param display Used to determine how the device's X and Y axes are swapped for different
   *     rotations.
   * @param listeners The listeners to notify for this sensor event.
   */
  public RotationVectorListener(Display display, OrientationListener... listeners) {
    this.display = display;
    this.listeners = listeners;
  }

  // SensorEventListener methods.

  @Override
  @BinderThread
  public void onSensorChanged(SensorEvent event) {
    // The order of steps matters. The display remap comes first so that roll is measured in screen
    // axes. Roll is taken before the 90-degree turn and the reference multiply, because both would
    // change the angle it reads.
    android.hardware.SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
    remapForRotation(rotationMatrix, display.getRotation());
    float roll = computeRoll(rotationMatrix);
    rotateNinetyDegrees(rotationMatrix);
    applyReferenceOrientation(rotationMatrix);
    // Every listener receives the same array, and it is overwritten on the next event, so a
    // listener that keeps the matrix must copy it.
    notifyListeners(rotationMatrix, roll);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Do nothing.
  }

  // Private methods.

  /** Computes the roll angle for the specified rotation matrix, in radians. */
  private float computeRoll(float[] matrix) {
    // remappedMatrix is shared scratch for computeRoll, remapForRotation and
    // applyReferenceOrientation. The calls run one after another within an event, so its contents
    // never need to survive from one call to the next.
    android.hardware.SensorManager.remapCoordinateSystem(
        matrix,
        android.hardware.SensorManager.AXIS_X,
        android.hardware.SensorManager.AXIS_MINUS_Z,
            remappedMatrix);
    android.hardware.SensorManager.getOrientation(remappedMatrix, orientationAngles);
    // Index 2 of the getOrientation result is the roll angle, in radians.
    return orientationAngles[2];
  }

  /**
   * Multiplies the {@code currentOrientation} matrix by the {@code referenceMatrix} matrix. Computes
   * the {@code referenceMatrix} matrix from {@code currentOrientation} if not yet set.
   */
  private void applyReferenceOrientation(float[] currentOrientation) {
    if (!hasReference) {
      OrientationMath.computeReferenceMatrix(referenceMatrix, currentOrientation);
      hasReference = true;
    }
    // multiplyMM gives undefined results when the output overlaps an input, so the current matrix
    // is first copied out and used as the left operand.
    System.arraycopy(currentOrientation, 0, remappedMatrix, 0, remappedMatrix.length);
    Matrix.multiplyMM(
        currentOrientation, 0, remappedMatrix, 0, referenceMatrix, 0);
  }

  private void notifyListeners(float[] rotationMatrix, float roll) {
    for (OrientationListener listener : listeners) {
      listener.onOrientationChanged(rotationMatrix, roll);
    }
  }

  private void remapForRotation(float[] rotationMatrix, int displayRotation) {
    // No need to remap if the rotation is 0 since there's nothing to remap.
    if (displayRotation == Surface.ROTATION_0) {
      return;
    }

    int x, y;
    switch (displayRotation) {
      case Surface.ROTATION_90:
        x = android.hardware.SensorManager.AXIS_Y;
        y = android.hardware.SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        x = android.hardware.SensorManager.AXIS_MINUS_X;
        y = android.hardware.SensorManager.AXIS_MINUS_Y;
        break;
      case Surface.ROTATION_270:
        x = android.hardware.SensorManager.AXIS_MINUS_Y;
        y = android.hardware.SensorManager.AXIS_X;
        break;
      default:
        // A display rotation outside the four Surface constants is treated as an error.
        throw new IllegalStateException();
    }
    // remapCoordinateSystem needs distinct input and output arrays, so the input is copied to
    // scratch and the result is written back into rotationMatrix.
    System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
    android.hardware.SensorManager.remapCoordinateSystem(remappedMatrix, x, y, rotationMatrix);
  }

  /** Rotates the supplied rotation matrix so it is expressed in a different coordinate basis. */
  private static void rotateNinetyDegrees(float[] rotationMatrix) {
    // Rotates the matrix in place by 90 degrees about the X axis.
    Matrix.rotateM(rotationMatrix, /* rmOffset= */ 0, /* a= */ 90, /* x= */ 1, /* y= */ 0, /* z= */ 0);
  }
}
