/*
 * A Supplier that passes its stored Iterable to IterableChecker.check on each get and then returns
 * that same Iterable.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * 返回给定 Iterable 的 Supplier。
 */
public final class IterableSupplier implements Supplier {
    public final Iterable iterable;

    public IterableSupplier(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Object get() {
        Iterable iterable = this.iterable;
        IterableChecker.check(iterable);
        return iterable;
    }
}
