/*
 * Gathers objects into one ArrayList: add stores a single value, while addAll spreads an array,
 * Collection, Iterable or Iterator into separate elements, and toArray copies the result out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

// 实现展开功能的核心
public class ObjectList {

    private final ArrayList<Object> items;

    public ObjectList(int size) {
        items = new ArrayList<>(size);
    }

    public void add(Object obj) {
        items.add(obj);
    }

    public int size() {
        return items.size();
    }

    // 展开入口
    public void addAll(Object spread) {
        // A null spread adds nothing, unlike add(null), which stores a null element.
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] array = (Object[]) spread;
            // Capacity is grown once before the copy; an empty array changes nothing.
            if (array.length > 0) {
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
            return;
        }
        // The Collection check comes before Iterable because every Collection is also Iterable,
        // and ArrayList.addAll can copy it in bulk.
        if (spread instanceof Collection) {
            items.addAll(((Collection<?>) spread));
            return;
        }
        if (spread instanceof Iterable<?>) {
            for (Object item : (Iterable<?>) spread) {
                items.add(item);
            }
            return;
        }
        // Iterator
        if (spread instanceof Iterator) {
            // The iterator is drained, so it is exhausted after this call.
            Iterator it = (Iterator) spread;
            while (it.hasNext()) {
                items.add(it.next());
            }
            return;
        }
        // Any other type ends here, including primitive arrays such as int[], which are not
        // Object[].
        throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
    }

    /**
     * Follows ArrayList.toArray: a is filled when it is large enough, otherwise a new array of a's
     * runtime type is returned.
     */
    public Object[] toArray(Object[] a) {
        return items.toArray(a);
    }

}
