/*
 * Wraps one matcher so it can be chained: both and either return small holders whose and/or first
 * wrap their matcher in a CombinableMatcher, then pair it with a second one. and passes the pair
 * to AllOfMatcher, or passes it to AllOfMatcher2, and each result is wrapped again so calls can
 * keep chaining.
 */
package unnamed;

import java.util.ArrayList;

import org.hamcrest.Factory;

public class CombinableMatcher<T> extends TypedMatcher<T>
{
	private final ValueMatcher<? super T> matcher;

	public CombinableMatcher(ValueMatcher<? super T> matcher)
	{
		this.matcher = matcher;
	}

	@Factory
	public static <LHS> Both<LHS> both(ValueMatcher<? super LHS> matcher)
	{
		return new CombinableMatcher.Both<LHS>(matcher);
	}

	@Factory
	public static <LHS> Either<LHS> either(ValueMatcher<? super LHS> matcher)
	{
		return new CombinableMatcher.Either<LHS>(matcher);
	}

	/**
	 * Always builds a two-item list, the wrapped matcher first and the argument second, so each
	 * chained call nests the previous result one level deeper.
	 */
	private ArrayList<ValueMatcher<? super T>> matcherList(ValueMatcher<? super T> matcher)
	{
		ArrayList<ValueMatcher<? super T>> matchers = new ArrayList<>();
		matchers.add(this.matcher);
		matchers.add(matcher);
		return matchers;
	}

	@Override
	public void describeTo(ChainableLogger logger)
	{
		logger.add(this.matcher);
	}

	@Override
	public boolean matchesSafely(T item, ChainableLogger mismatchDescription)
	{
		// On failure the inner matcher writes its own mismatch text into the logger before false
		// is returned.
		if (!this.matcher.matches(item))
		{
			this.matcher.describeMismatch(item, mismatchDescription);
			return false;
		}
		return true;
	}

	public CombinableMatcher<T> and(ValueMatcher<? super T> matcher)
	{
		return new CombinableMatcher<T>(new AllOfMatcher<>(matcherList(matcher)));
	}

	public CombinableMatcher<T> or(ValueMatcher<? super T> matcher)
	{
		return new CombinableMatcher<T>(new AllOfMatcher2<>(matcherList(matcher)));
	}


	public static final class Either<X>
	{
		private final ValueMatcher<? super X> matcher;

		public Either(ValueMatcher<? super X> matcher)
		{
			this.matcher = matcher;
		}

		public CombinableMatcher<X> or(ValueMatcher<? super X> matcher)
		{
			return new CombinableMatcher<X>(this.matcher).or(matcher);
		}
	}

	public static final class Both<X>
	{
		private final ValueMatcher<? super X> matcher;

		public Both(ValueMatcher<? super X> matcher)
		{
			this.matcher = matcher;
		}

		public CombinableMatcher<X> and(ValueMatcher<? super X> matcher)
		{
			return new CombinableMatcher<X>(this.matcher).and(matcher);
		}
	}
}
