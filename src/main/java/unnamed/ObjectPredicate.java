package unnamed;

import java.util.Arrays;

/**
 * A single-method test on one value; Predicates2 builds combined predicates from it.
 */
public interface ObjectPredicate<T> {
    /**
     * @param t input
     * @return the result of the test
     */
    boolean test(T t);

    /**
     * Static factories only; the private constructor prevents instances.
     */
    class Predicates2 {
        private Predicates2() {}
        
        /**
         * Returns a new predicate that evaluates {@code a.test(t) &&
         * b.test(t)}.
         * @param <T> the generic type
         * @param a   one
         * @param b   two
         * @return a function evaluating a and b, in that order.
         */
        public static <T> ObjectPredicate<T> and(ObjectPredicate<? super T> a, ObjectPredicate<? super T> b) {
            // b is evaluated only when a returns true.
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    return a.test(t) && b.test(t);
                }
            };
        }
        
        /**
         * Returns a new predicate that evaluates {@code a.test(t) &&
         * b.test(t) && predicates.test(t)}.
         * @param <T>        the generic type
         * @param a          one
         * @param b          two
         * @param predicates three...
         * @return a function evaluating a, b and predicates, in that order.
         */
        public static <T> ObjectPredicate<T> andAll(ObjectPredicate<? super T> a, ObjectPredicate<? super T> b, ObjectPredicate<? super T>... predicates) {
            // Argument checks run once here, when the predicate is built, not on each test.
            Objects2.checkNotNull(a);
            Objects2.checkNotNull(b);
            Objects2.checkNotNull(predicates);
            Objects2.checkIndexes(Arrays.asList(predicates));
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    // Stops at the first false; with no extra predicates the result is just a &&
                    // b.
                    if (!a.test(t) || !b.test(t))
                        return false;
                    // Extra predicates run in array order; later ones are skipped after a false.
                    for (ObjectPredicate<? super T> predicate : predicates)
                        if (!predicate.test(t))
                            return false;
                    return true;
                }
            };
        }
        
        /**
         * Returns a new predicate that evaluates {@code a.test(t) ||
         * b.test(t)}.
         * @param <T> generic type
         * @param a   one
         * @param b   two
         * @return a function evaluating a or b, in that order.
         */
        public static <T> ObjectPredicate<T> or(ObjectPredicate<? super T> a, ObjectPredicate<? super T> b) {
            // b is evaluated only when a returns false.
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    return a.test(t) || b.test(t);
                }
            };
        }
        
        /**
         * Returns a new predicate that evaluates {@code a.test(t) ||
         * b.test(t) || predicate.test(t)}.
         * @param <T>        the generic type
         * @param a          one
         * @param b          two
         * @param predicates three...
         * @return a function evaluating a, b and predicate, in that order.
         */
        public static <T> ObjectPredicate<T> orAll(ObjectPredicate<? super T> a, ObjectPredicate<? super T> b, ObjectPredicate<? super T>... predicates) {
            Objects2.checkNotNull(a);
            Objects2.checkNotNull(b);
            Objects2.checkNotNull(predicates);
            Objects2.checkIndexes(Arrays.asList(predicates));
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    // Stops at the first true; an empty array leaves just a || b.
                    if (a.test(t) || b.test(t))
                        return true;
                    for (ObjectPredicate<? super T> predicate : predicates)
                        if (predicate.test(t))
                            return true;
                    return false;
                }
            };
        }
        
        /**
         * Returns a new predicate that evaluates {@code a.test(t) ^
         * b.test(t)}.
         * @param <T> generic type
         * @param a   one
         * @param b   two
         * @return a function evaluating a xor b, in that order.
         */
        public static <T> ObjectPredicate<T> xor(ObjectPredicate<? super T> a, ObjectPredicate<? super T> b) {
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    // The ^ operator never short-circuits, so both a and b always run.
                    return a.test(t) ^ b.test(t);
                }
            };
        }
        
        public static <T> ObjectPredicate<T> isNotNull() {
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(T t) {
                    // Only null fails; every other value passes.
                    return t != null;
                }
            };
        }
        
        public static <T> ObjectPredicate<T> asPredicate(ThrowingPredicate<? super T, Throwable> throwingPredicate) {
            // Any Throwable from the wrapped test makes the result false.
            return asPredicateOrDefault(throwingPredicate, false);
        }
        
        public static <T> ObjectPredicate<T> asPredicateOrDefault(ThrowingPredicate<? super T, Throwable> throwingPredicate, boolean aDefault) {
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    try {
                        // Catches every Throwable, including Errors, and answers aDefault instead
                        // of propagating.
                        return throwingPredicate.test(t);
                    } catch (Throwable throwable) {
                        return aDefault;
                    }
                }
            };
        }
        
        /**
         * Returns a predicate that evaluates to the inverse of the provided predicate.
         * @param a     predicate
         * @param <T>   type
         * @return predicate
         */
        public static <T> ObjectPredicate<T> negate(ObjectPredicate<? super T> a) {
            return new ObjectPredicate<T>() {
                @Override
                public boolean test(final T t) {
                    // Exceptions from a propagate unchanged.
                    return !a.test(t);
                }
            };
        }
    }
}
