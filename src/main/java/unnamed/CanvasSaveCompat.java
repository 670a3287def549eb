/*
 * Reads Canvas's MATRIX_SAVE_FLAG constant and its save(int) method by reflection once at class
 * load, then calls that save on a given canvas and rethrows any failure unchecked.
 */
package unnamed;

import android.graphics.Canvas;

import java.lang.reflect.Method;
import java.util.Objects;

public class CanvasSaveCompat {

    public static final int matrixSaveFlag;
    private static final Method saveMethod;

    static {
        try {
            matrixSaveFlag = (int) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            saveMethod = (Canvas.class.getMethod("save", int.class));
        } catch (Throwable t) {
            // wrap never returns normally, so this throw keeps the final fields definitely
            // assigned, and a failed lookup makes class initialization fail.
            throw wrap(t);
        }
    }

    public static void save(Canvas obj, int saveFlags) {
        try {
            // An error thrown by save itself arrives wrapped in InvocationTargetException.
            saveMethod.invoke(obj, saveFlags);
        } catch (Throwable t) {
            throw wrap(t);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static RuntimeException wrap(Throwable t) {
        Objects.requireNonNull(t, "t");
        return sneakyThrow(t);
    }
}
