/*
 * A single-method test on a double, usable as a lambda, that may throw E.
 */
package unnamed;

public interface ThrowingDoublePredicate<E extends Throwable>
{

	boolean test(double p) throws E;

}
