/*
 * Wraps an array in a fixed-size List view that is backed by that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T[] args) {
        return Arrays.asList(args);
    }
}
