package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array-to-list helpers for the tree nodes: a null array gives an empty list. */
public final class AsmUtils {
    private AsmUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static List<Integer> toIntList(int[] array) {
        List<Integer> list = new ArrayList<>(array == null ? 0 : array.length);
        if (array != null) {
            for (int value : array) {
                list.add(value);
            }
        }
        return list;
    }
}
