/*
 * Supplies collectors that reduce a stream to its single element, either directly or as an
 * Optional. Both share the Accumulator, which stores the first element and puts later ones in an
 * overflow list, throwing IllegalArgumentException once more than one is present. The nullable
 * collector swaps null for a private sentinel before storing, because a null firstValue means the
 * accumulator is empty.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collector;

@GwtCompatible
public final class MoreCollectors {

  private MoreCollectors() {}

  /**
   * An empty stream gives Optional.empty(); two or more elements throw.
   */
  private static final Collector<Object, ?, Optional<Object>> ONLY_ELEMENT_OPTIONAL =
      Collector.of(
          Accumulator::new,
          Accumulator::add2,
          Accumulator::combine,
          Accumulator::toOptional,
          Collector.Characteristics.UNORDERED);

  // Stands in for null elements collected by ONLY_ELEMENT_NULLABLE
  private static final Object nullPlaceholder = new Object();

  /**
   * An empty stream throws NoSuchElementException from getResult, while a single null element
   * comes back as null through the sentinel.
   */
  private static final Collector<Object, ?, Object> ONLY_ELEMENT_NULLABLE =
      Collector.of(
          Accumulator::new,
          (acc, e) -> acc.add2(e == null ? nullPlaceholder : e),
          Accumulator::combine,
          acc -> {
            Object obj = acc.getResult();
            return obj == nullPlaceholder ? null : obj;
          },
          Collector.Characteristics.UNORDERED);

  /**
   * Holds up to MAX_SIZE overflow values so that the error message can show some of the extra
   * elements without keeping the whole stream.
   */
  public static final class Accumulator {
    public static final int MAX_SIZE = 4;
    public Object firstValue = null;
    public List<Object> overflowValues = null;

    public void add2(Object value) {
      Checks.checkNotNull(value);
      if (firstValue == null) {
        this.firstValue = value;
      } else if (overflowValues == null) {
        this.overflowValues = new ArrayList<>(MAX_SIZE);
        overflowValues.add(value);
      } else {
        // Example: the 2nd to 5th elements fill the overflow list to 4, and the 6th throws with
        // the message ending ", ...".
        if (overflowValues.size() >= MAX_SIZE) {
          throw tooManyElements(true);
        }
        overflowValues.add(value);
      }
    }

    public Object getResult() {
      Object value = firstValue;
      if (value == null) {
        throw new NoSuchElementException();
      }
      if (overflowValues != null) {
        throw tooManyElements(false);
      }
      return value;
    }

    /**
     * An empty side gives back the other unchanged; otherwise the other's values are appended to
     * this one. Example: 3 overflow values plus 1 first and 1 overflow from other makes 5, which
     * is trimmed to 4 and then throws.
     */
    public Accumulator combine(Accumulator other) {
      if (this.firstValue == null) {
        return other;
      } else if (other.firstValue == null) {
        return this;
      }
      if (this.overflowValues == null) {
        this.overflowValues = new ArrayList<>();
      }
      this.overflowValues.add(other.firstValue);
      if (other.overflowValues != null) {
        this.overflowValues.addAll(other.overflowValues);
      }
      if (this.overflowValues.size() > MAX_SIZE) {
        this.overflowValues.subList(MAX_SIZE, this.overflowValues.size()).clear();
        throw tooManyElements(true);
      }
      return this;
    }

    public Optional<Object> toOptional() {
      if (overflowValues != null) {
        throw tooManyElements(false);
      }
      return Optional.ofNullable(firstValue);
    }

    /**
     * Despite the return type, this always throws, so "throw tooManyElements(...)" never reaches
     * its own throw. overflowValues must be non-null here.
     */
    public IllegalArgumentException tooManyElements(boolean truncatedList) {
      StringBuilder message = new StringBuilder();
      message.append("expected one element but was: <").append(firstValue);

      for (Object value : overflowValues) {
        message.append(", ").append(value);
      }
      if (truncatedList) {
        message.append(", ...");
      }
      throw new IllegalArgumentException(message.append('>').toString());
    }
  }

  /**
   * Casts the single shared collector, so no new collector is made per call.
   */
  @SuppressWarnings("unchecked") // The object was created as a T
  public static <T> Collector<T, ?, T> toOnlyElement() {
    return (Collector<T, ?, T>) ONLY_ELEMENT_NULLABLE;
  }

  @SuppressWarnings("unchecked") // The object was created as a T
  public static <T> Collector<T, ?, Optional<T>> toOptionalOnlyElement() {
    return (Collector<T, ?, Optional<T>>) (Object) ONLY_ELEMENT_OPTIONAL;
  }
}
