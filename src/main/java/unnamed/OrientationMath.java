package unnamed;

import android.opengl.Matrix;

/** Matrix steps of the rotation-vector listener. */
public final class OrientationMath {

    private OrientationMath() {
    }

    /**
     * Writes into {@code reference} the inverse of {@code orientation} (a rotation, so its
     * transpose): multiplied by it, later orientations are relative to this one.
     */
    public static void computeReferenceMatrix(float[] reference, float[] orientation) {
        Matrix.transposeM(reference, 0, orientation, 0);
    }
}
