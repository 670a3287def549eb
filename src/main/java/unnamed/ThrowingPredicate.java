package unnamed;

/**
 * Like a {@link java.util.function.Predicate} but can throw an exception.
 *
 * <p>A predicate is a functional interface whose functional method is {@link #test(Object)}.
 *
 * @param <T> the input type
 * @param <E> the type of the exception that the method may throw
 */
public interface ThrowingPredicate<T extends Object, E extends Throwable> {

    /**
     * E may be a checked exception, which callers must then catch or declare.
     */
    boolean test(T t) throws E;
}
