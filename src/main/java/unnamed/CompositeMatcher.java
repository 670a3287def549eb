/*
 * Base for matchers that combine several ValueMatchers, giving subclasses a shared way to print
 * the list and to evaluate it with short-circuiting.
 */
package unnamed;

public abstract class CompositeMatcher<T> extends DescribedMatcherBase<T> {
  private final Iterable<ValueMatcher<? super T>> matchers;

  public CompositeMatcher(Iterable<ValueMatcher<? super T>> matchers) {
    this.matchers = matchers;
  }

  @Override
  public abstract void describeTo(ChainableLogger description);

  public void describeMatchers(ChainableLogger description, String separator) {
    description.addEntries("(", " " + separator + " ", ")", matchers);
  }

  /**
   * Stops at the first matcher whose result equals untilWhen, so true acts as any-of and false as
   * all-of; an empty list, or one with no such result, yields !untilWhen.
   */
  public boolean matchesUntil(Object value, boolean untilWhen) {
    for (ValueMatcher<? super T> matcher : matchers) {
      if (matcher.matches(value) == untilWhen) {
        return untilWhen;
      }
    }
    return !untilWhen;
  }
  @Override
  public abstract boolean matches(Object obj);
}
