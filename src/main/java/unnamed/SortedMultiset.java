package unnamed;

import com.google.common.collect.Multiset;

import com.google.common.annotations.GwtIncompatible;

import java.util.SortedSet;

/** A multiset whose element set is a {@link SortedSet}. */
@GwtIncompatible
public interface SortedMultiset<E> extends Multiset<E> {
  @Override
  SortedSet<E> elementSet();
}
