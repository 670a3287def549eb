/*
 * Models a value that may be missing and carries a ChainableLogger alongside it. Present hands its
 * value and logger to each transformer, so a chain of flatMap steps can write to one description.
 * Absent skips every transformer and every match. The private constructor limits subclasses to
 * these two nested ones.
 */
package unnamed;

public abstract class Optional2<T> {
  public interface Transformer2<I, O> {
    Optional2<O> apply(I i, ChainableLogger wf);
  }

  public static final Absent<Object> ABSENT = new Absent<Object>();
  public static <T> Optional2<T> of(T value, ChainableLogger wf) {
    return new Present<T>(value, wf);
  }

  /**
   * One shared Absent serves every T because it holds no value of T.
   */
  @SuppressWarnings("unchecked") // covariant
  public static <T> Optional2<T> absent() {
    return (Optional2<T>) ABSENT;
  }

  private Optional2() {
  }

  public abstract <U> Optional2<U> flatMap(Transformer2<? super T, U> transformer);

  /**
   * Behaves exactly like flatMap: the transformer must itself return an Optional2.
   */
  public final <U> Optional2<U> map(Transformer2<? super T, U> transformer) {
    return flatMap(transformer);
  }

  public abstract boolean checkMatch(ValueMatcher<T> matcher, String s);

  public final boolean matches(ValueMatcher<T> matcher) {
    return checkMatch(matcher, "");
  }

  public static final class Present<T> extends Optional2<T> {
    private final T value;
    private final ChainableLogger description;

    private Present(T value, ChainableLogger description) {
      this.value = value;
      this.description = description;
    }

    @Override
    public <U> Optional2<U> flatMap(Transformer2<? super T, U> transformer) {
      return transformer.apply(value, description);
    }

    /**
     * On a failed match, writes the reason and then the matcher's mismatch text into the carried
     * logger before returning false; a successful match writes nothing.
     */
    @Override
    public boolean checkMatch(ValueMatcher<T> matcher, String reason) {
      if (matcher.matches(value)) {
        return true;
      } else {
        description.addString(reason);
        matcher.describeMismatch(value, description);
        return false;
      }
    }
  }

  public static final class Absent<T> extends Optional2<T> {
    private Absent() {
    }

    @Override
    public <U> Optional2<U> flatMap(Transformer2<? super T, U> transformer) {
      return absent();
    }

    /**
     * Returns false without writing anything, since there is no value or logger to report on.
     */
    @Override
    public boolean checkMatch(ValueMatcher<T> matcher, String s) {
      return false;
    }
  }
}
