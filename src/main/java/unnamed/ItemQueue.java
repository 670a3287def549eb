/*
 * Queue contract for DataSlice items with capacity, peek and bulk add.
 */
package unnamed;

public interface ItemQueue {

    void clear();

    int getCapacity();

    void add(DataSlice item);

    int size();

    DataSlice peek();

    void addAll(DataSlice[] items);
}
