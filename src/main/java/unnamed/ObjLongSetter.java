package unnamed;

import java.util.function.ObjLongConsumer;

/** Object-long function that sets {@link LongHolder}'s value as {@code long}. */
public final class ObjLongSetter implements ObjLongConsumer {
  public static final ObjLongSetter INSTANCE = new ObjLongSetter();

  /**
   * Throws ClassCastException when the first argument is not a LongHolder.
   */
  @Override
  public final void accept(Object lh, long value) {
    ((LongHolder) lh).value = value;
  }
}
