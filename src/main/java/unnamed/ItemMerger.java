/*
 * A shared BinaryOperator that casts both arguments to Mergeable, passes them to
 * MergeOperations.merge and returns the first argument itself.
 */
package unnamed;

import java.util.function.BinaryOperator;

/**
 * BinaryOperator 的实现，合并两个 Mergeable 并返回第一个。
 */
public final class ItemMerger implements BinaryOperator {
    public static final ItemMerger INSTANCE = new ItemMerger();

    @Override
    public final Object apply(Object mergeable, Object mergeable2) {
        Mergeable first = (Mergeable)mergeable;
        MergeOperations.merge(first, (Mergeable)mergeable2);
        return first;
    }
}
