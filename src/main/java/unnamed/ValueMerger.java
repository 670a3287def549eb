package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

/** Merges the second multiset into the first and returns the first. */
public final class ValueMerger implements BinaryOperator<Multiset<?>> {
  public static final ValueMerger INSTANCE = new ValueMerger();

  @Override
  public Multiset<?> apply(Multiset<?> multiset1, Multiset<?> multiset2) {
    // multiset1 is changed in place and returned; no new multiset is created.
    Assertions2.mergeInto(multiset1, multiset2);
    return multiset1;
  }
}
