/*
 * Accepts a primitive double and may throw a checked exception of type E.
 */
package unnamed;

public interface ThrowingDoubleConsumer<E extends Throwable> {

    void accept(double value) throws E;
}
