package unnamed;

/** Mutable holder of a {@code long} value. */
public final class LongHolder {

  /**
   * Public and non-volatile, so sharing one holder across threads needs outside synchronization.
   */
  public long value;
}
