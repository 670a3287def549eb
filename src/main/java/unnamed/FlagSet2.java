/*
 * Set of InterestLevel values identified by their rank bits: mask holds the OR of all ranks for
 * membership tests, while items keeps the elements in ascending rank order for iteration and size.
 * add, remove and the iterator's remove each update both, so contents should change only through
 * them.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FlagSet2 extends AbstractSet<InterestLevel> {
    // 使用列表保存元素，方便按照排名排序
    private final List<InterestLevel> items;
    // 记录掩码，为所含元素 rank 的按位或
    public int mask;

    public FlagSet2() {
        items = new ArrayList<>();
    }

    /**
     * Membership reads only the mask: with mask 0b0110, a level of rank 4 is contained and one of
     * rank 1 is not.
     */
    @Override
    public boolean contains(Object o) {
        // 如果元素是 InterestLevel 类型，并且排名与 mask 相交，表示包含
        return o instanceof InterestLevel && (((InterestLevel) o).rank & mask) != 0;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // Fast path for another FlagSet2: with this mask 0b0111 and the other mask 0b0101, the AND
        // gives 0b0101, which equals the other mask, so every element is contained.
        if (collection instanceof FlagSet2) {
            // 检查另一个 Set 的掩码是否全部包含在当前掩码中
            int mask = ((FlagSet2)collection).mask;
            return (this.mask & mask) == mask; // (A & B) == B 表示 b 中的元素都存在于 a 中
        } else {
            // Other collections fall back to checking each element through contains.
            return super.containsAll(collection);
        }
    }

    // 迭代器方法提供了一个对 items 集合进行操作的接口
    @Override
    public Iterator<InterestLevel> iterator() {
        final Iterator<InterestLevel> iterator = this.items.iterator();
        return new Iterator<InterestLevel>() {
            private InterestLevel current;

            public InterestLevel next() {
                return this.current = iterator.next();
            }

            public boolean hasNext() {
                return iterator.hasNext();
            }

            public void remove() {
                FlagSet2.this.mask &= ~this.current.rank; // 在迭代器删除时，更新 mask
                iterator.remove();
            }
        };
    }

    @Override
    public boolean remove(Object o) {
        InterestLevel smartLink = (InterestLevel)o;
        // rank 对应的位不在 mask 中，说明元素不存在
        if ((this.mask & smartLink.rank) == 0)
            return false;

        this.mask = mask & (~smartLink.rank); // 清除该元素在 mask 中的位标志

        // 移除所有与 InterestLevel 排名一致的元素
        for(int i = 0; i < this.items.size(); ++i) {
            if (((InterestLevel)this.items.get(i)).rank == smartLink.rank) {
                this.items.remove(i);
            }
        }

        return true;
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public boolean add(InterestLevel smartLink) {
        if ((this.mask & smartLink.rank) != 0) { // 如果元素已存在（根据 rank）
            return false;
        }
        mask |= smartLink.rank;

        int i = 0;
        // Finds the first element whose rank is not lower: with ranks [1, 4, 8], adding rank 2
        // stops at index 1 and gives [1, 2, 4, 8].
        while (i < items.size() && items.get(i).rank < smartLink.rank) {
            ++i;
        }

        items.add(i, smartLink);
        return true;
    }

    /**
     * The copy gets its own list but shares the InterestLevel objects.
     */
    public FlagSet2(FlagSet2 flagSet) {
        this.mask = flagSet.mask;
        this.items = new ArrayList(flagSet.items);
    }

    public FlagSet2(Collection<InterestLevel> collection) {
        this();
        // Each element goes through add, so a later element whose rank is already present is
        // skipped.
        this.addAll(collection);
    }
}
