/*
 * Holds refs in an array sorted by name, finding them by binary search with RefComparator. put,
 * insert, remove and replace never touch the current array; each returns a new RefList over a
 * fresh copy. RefListBuilder collects refs in a growable array, can sort them and fold same-name
 * neighbours, and build wraps its array directly. toRefList joins these as a stream collector.
 */
package unnamed;

import org.eclipse.jgit.lib.RefComparator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Ref;

public class RefList<T extends Ref> implements Iterable<Ref> {
  /**
   * Shared zero-length list; empty() hands it out under any element type, which is harmless
   * because it has no elements to cast.
   */
  private static final RefList<Ref> EMPTY = new RefList<Ref>(new Ref[0], 0);

  public static <T extends Ref> RefList<T> empty() {
    @SuppressWarnings("unchecked")
    RefList<T> r = (RefList<T>) EMPTY;
    return r;
  }

  /**
   * Each thread fills its own builder; the combiner concatenates into a fresh one. Only when merge
   * is non-null does the finisher sort and fold equal names; with null, the list keeps encounter
   * order and any duplicates.
   */
  public static <T extends Ref> Collector<T,?,RefList<T>> toRefList(@Nullable BinaryOperator<T> merge) {
    return Collector.of(
        () -> new RefListBuilder<T>(),
        RefListBuilder::add,
        (res, tmp) -> {
          RefListBuilder<T> combined = new RefListBuilder<>();
          combined.addAll(res);
          combined.addAll(tmp);
          return combined;
        },
        b -> {
          if (merge != null) {
            b.sort();
            b.merge(merge);
          }
          return b.build();
        });
  }

  /**
   * May be longer than cnt; only the first cnt slots count as elements.
   */
  public final Ref[] refs;

  public final int cnt;

  public RefList(Ref[] list, int count) {
    this.refs = list;
    this.cnt = count;
  }

  public final List<Ref> asList() {
    return Collections.unmodifiableList(Arrays.asList(refs).subList(0, cnt));
  }

  /**
   * Replaces an existing ref of the same name or inserts at the sorted position; the negative
   * index from indexOf goes to insert unchanged.
   */
  public final RefList<T> put(T ref) {
    int idx = indexOf(ref.getName());
    return idx >= 0 ? replace(idx, ref) : insert(idx, ref);
  }

  /**
   * Returns the slot of name, or -(insertion point + 1) when absent. For [a, c, e] and "d": mid 1
   * (c<d) gives low 2, mid 2 (e>d) gives high 2, the loop ends, and the result is -3.
   */
  public final int indexOf(String name) {
    int high = cnt;
    if (high == 0) {
      return -1;
    }

    int low = 0;

    do {
      // The unsigned shift keeps the midpoint correct even if low + high overflows int.
      int mid = (low + high) >>> 1;
      int cmp = RefComparator.compareTo(refs[mid], name);

      if (cmp < 0) {
        low = mid + 1;
      } else {
        if (cmp == 0) {
          return mid;
        }
        high = mid;
      }
    } while (low < high);

    return -(low + 1);
  }

  /**
   * A one-element list becomes the shared empty list whatever idx is; otherwise the refs before
   * and after idx are copied around the gap.
   */
  public final RefList<T> remove(int idx) {
    if (cnt == 1) {
      return empty();
    }

    Ref[] newRefs = new Ref[cnt - 1];
    if (idx > 0) {
      System.arraycopy(refs, 0, newRefs, 0, idx);
    }
    if ((idx + 1) < cnt) {
      System.arraycopy(refs, idx + 1, newRefs, idx, cnt - (idx + 1));
    }
    return new RefList<T>(newRefs, cnt - 1);
  }

  public final T getByName(String name) {
    int idx = indexOf(name);
    return idx >= 0 ? get(idx) : null;
  }

  public final boolean isEmpty() {
    return cnt == 0;
  }


  @Override
  public Iterator<Ref> iterator() {
    return new Iterator<Ref>() {
      private int idx;

      @Override
      public Ref next() {
        if (idx >= cnt) {
          throw new NoSuchElementException();
        }
        return refs[idx++];
      }

      @Override
      public boolean hasNext() {
        return idx < cnt;
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  public final T get(int idx) {
    return (T) refs[idx];
  }

  public final int size() {
    return cnt;
  }

  @Override
  public String toString() {
    StringBuilder r = new StringBuilder();
    r.append('[');
    if (0 < cnt) {
      r.append(refs[0]);
      for (int i = 1; i < cnt; i++) {
        r.append(", ");
        r.append(refs[i]);
      }
    }
    r.append(']');
    return r.toString();
  }

  /**
   * Copies the first toIndex refs into a builder with room for at least 16.
   */
  public final RefListBuilder<T> toBuilder(int toIndex) {
    RefListBuilder<T> r = new RefListBuilder<>(Math.max(16, toIndex));
    r.addRange(refs, 0, toIndex);
    return r;
  }

  public final RefList<T> insert(int idx, T ref) {
    // Decodes an indexOf miss, e.g. -3 becomes slot 2, so callers may pass either form.
    if (idx < 0) {
      idx = -(idx + 1);
    }

    Ref[] newRefs = new Ref[cnt + 1];
    if (idx > 0) {
      System.arraycopy(refs, 0, newRefs, 0, idx);
    }
    newRefs[idx] = ref;
    if (idx < cnt) {
      System.arraycopy(refs, idx, newRefs, idx + 1, cnt - idx);
    }
    return new RefList<T>(newRefs, cnt + 1);
  }

  public final boolean contains(String name) {
    return indexOf(name) >= 0;
  }

  public final RefList<T> replace(int toReplace, T ref) {
    Ref[] newRefs = new Ref[cnt];
    System.arraycopy(refs, 0, newRefs, 0, cnt);
    newRefs[toReplace] = ref;
    return new RefList<T>(newRefs, cnt);
  }

  /**
   * Shares the source's array instead of copying it.
   */
  public RefList(RefList<T> src) {
    this.refs = src.refs;
    cnt = src.cnt;
  }


  /**
   * Appends refs unsorted into an array of at least 16 slots; sort and merge must be called before
   * build when order or uniqueness matters.
   */
  public static class RefListBuilder<T extends Ref> {

    private Ref[] refs;
    private int cnt;

    public RefListBuilder() {
      this(16);
    }

    public RefListBuilder(int capacity) {
      refs = new Ref[Math.max(capacity, 16)];
    }

    public void add(T ref) {
      // Doubles when full; the minimum capacity of 16 keeps cnt * 2 above zero.
      if (refs.length == cnt) {
        Ref[] n = new Ref[cnt * 2];
        System.arraycopy(refs, 0, n, 0, cnt);
        refs = n;
      }
      refs[cnt++] = ref;
    }

    public void remove(int idx) {
      System.arraycopy(refs, idx + 1, refs, idx, cnt - (idx + 1));
      cnt--;
    }

    @Override
    public String toString() {
      return build().toString();
    }

    /**
     * The list wraps this builder's array without copying, so later set calls on the builder show
     * through in the built list.
     */
    public RefList<T> build() {
      RefList<T> r = new RefList<>(refs, cnt);
      return r;
    }

    public void addRange(Ref[] src, int srcStart, int len) {
      if (refs.length < cnt + len) {
        // Grows to the larger of double the count or exactly what the range needs.
        Ref[] n = new Ref[Math.max(cnt * 2, cnt + len)];
        System.arraycopy(refs, 0, n, 0, cnt);
        refs = n;
      }
      System.arraycopy(src, srcStart, refs, cnt, len);
      cnt += len;
    }

    public void addAll(RefListBuilder<T> src) {
      addRange(src.refs, 0, src.cnt);
    }

    public void set(int i, T ref) {
      refs[i] = ref;
    }

    /**
     * Expects sorted refs and folds each run of equal names into one slot. For [a1, a2, b], slot 0
     * becomes merge(a1, a2) and b moves to slot 1, giving cnt 2. The slots after cnt are then
     * nulled.
     */
    public void merge(BinaryOperator<T> mergeFunction) {
      if (cnt == 0) {
        return;
      }
      int w = 0;
      for (int r = 1; r < cnt; r++) {
        if (RefComparator.INSTANCE.compare(refs[w], refs[r]) == 0) {
          // combine
          refs[w] = mergeFunction.apply((T) refs[w], (T) refs[r]);
        } else {
          refs[++w] = refs[r];
        }
      }
      cnt = w + 1;
      // clean up trailing refs
      Arrays.fill(refs, cnt, refs.length, null);
    }

    public T get(int i) {
      return (T) refs[i];
    }

    public int size() {
      return cnt;
    }

    public void sort() {
      Arrays.sort(refs, 0, cnt, RefComparator.INSTANCE);
    }
  }
}
