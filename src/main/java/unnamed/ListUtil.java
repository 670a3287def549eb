package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lists for the frame nodes: the first entries of an array, or an empty list sized for some. */
public final class ListUtil {
    private ListUtil() {
    }

    public static List<Object> toList(int length, Object[] array) {
        List<Object> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    public static List<Object> newList(int capacity) {
        return new ArrayList<>(capacity);
    }
}
