package unnamed;

/**
 * An endless iterator whose elements are taken from a supplier.
 */
public class SupplierIterator<T> extends AbstractSimpleIterator<T> {

    @Override

    public T computeNext() {
        return supplier.get();
    }

    private final Supplier2<T> supplier;

    public SupplierIterator(Supplier2<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public boolean hasNext() {

        return true;
    }

}
