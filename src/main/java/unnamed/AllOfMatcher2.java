/*
 * Combines several ValueMatcher instances into one composite that holds them as an iterable. Every
 * factory gathers its arguments into a list and funnels through ofIterable to the constructor,
 * which hands the list to CompositeMatcher. Both matching and description are delegated to
 * CompositeMatcher helpers, so the combined result is decided by matchesUntil.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Factory;

public class AllOfMatcher2<T> extends CompositeMatcher<T> {
    /**
     * The iterable is passed to the superclass as given; no copy or null check happens here.
     */
    public AllOfMatcher2(Iterable<ValueMatcher<? super T>> matcherIterable) {
        super(matcherIterable);
    }

    /**
     * Only the first matcher is typed ValueMatcher<T>, so T is inferred from it, and the others
     * need only accept T; the other fixed-arity factories follow the same pattern.
     */
    @Factory
    public static <T> AllOfMatcher2<T> allOfSix(ValueMatcher<T> matcher1, ValueMatcher<? super T> matcher2, ValueMatcher<? super T> matcher3, ValueMatcher<? super T> matcher4, ValueMatcher<? super T> matcher5, ValueMatcher<? super T> matcher6) {
        // The list keeps argument order, so the matchers reach the superclass in the order they
        // were passed.
        List<ValueMatcher<? super T>> matcherList = new ArrayList<>();
        matcherList.add(matcher1);
        matcherList.add(matcher2);
        matcherList.add(matcher3);
        matcherList.add(matcher4);
        matcherList.add(matcher5);
        matcherList.add(matcher6);
        return AllOfMatcher2.ofIterable(matcherList);
    }

    @Factory
    public static <T> AllOfMatcher2<T> ofIterable(Iterable<ValueMatcher<? super T>> string) {
        return new AllOfMatcher2<>(string);
    }

    @Factory
    public static <T> AllOfMatcher2<T> allOf(ValueMatcher<? super T>... matcher) {
        // Arrays.asList wraps the varargs array as a view without copying, so later changes to a
        // caller's array are seen here; with no arguments the list is simply empty.
        return AllOfMatcher2.<T>ofIterable(Arrays.asList(matcher));
    }

    @Factory
    public static <T> AllOfMatcher2<T> allOfFive(ValueMatcher<T> matcher1, ValueMatcher<? super T> matcher2, ValueMatcher<? super T> matcher3, ValueMatcher<? super T> matcher4, ValueMatcher<? super T> matcher5) {
        List<ValueMatcher<? super T>> matcherList = new ArrayList<>();
        matcherList.add(matcher1);
        matcherList.add(matcher2);
        matcherList.add(matcher3);
        matcherList.add(matcher4);
        matcherList.add(matcher5);
        // Unlike the six- and four-matcher factories, this one calls ofIterable unqualified; both
        // forms reach the same method.
        return ofIterable(matcherList);
    }

    @Factory
    public static <T> AllOfMatcher2<T> allOfTwo(ValueMatcher<T> matcher1, ValueMatcher<? super T> matcher2) {
        List<ValueMatcher<? super T>> matcherList = new ArrayList<>();
        matcherList.add(matcher1);
        matcherList.add(matcher2);
        return ofIterable(matcherList);
    }

    @Factory
    public static <T> AllOfMatcher2<T> allOfThree(ValueMatcher<T> matcher1, ValueMatcher<? super T> matcher2, ValueMatcher<? super T> matcher3) {
        List<ValueMatcher<? super T>> matcherList = new ArrayList<>();
        matcherList.add(matcher1);
        matcherList.add(matcher2);
        matcherList.add(matcher3);
        return ofIterable(matcherList);
    }

    @Factory
    public static <T> AllOfMatcher2<T> allOfFour(ValueMatcher<T> matcher1, ValueMatcher<? super T> matcher2, ValueMatcher<? super T> matcher3, ValueMatcher<? super T> matcher4) {
        List<ValueMatcher<? super T>> matcherList = new ArrayList<>();
        matcherList.add(matcher1);
        matcherList.add(matcher2);
        matcherList.add(matcher3);
        matcherList.add(matcher4);
        return AllOfMatcher2.ofIterable(matcherList);
    }

    @Override
    public void describeTo(ChainableLogger logger) {
        // The description is built by the superclass helper from the held matchers, using the
        // given connector string.
        describeMatchers(logger, "or");
    }

    @Override
    public boolean matches(Object obj) {
        // The answer depends on how matchesUntil treats each held matcher's result, given true as
        // its second argument.
        return matchesUntil(obj, true);
    }
}
