package unnamed;

/**
 * 一个 int Supplier，允许在提供值时抛出异常。
 *
 * @param <E> 可能抛出的异常类型
 */
public interface ThrowingIntSupplier<E extends Throwable> {

    /**
     * 返回一个 int 值，允许抛出异常。
     *
     * @throws E 可以由此方法抛出的异常。
     */
    int getAsInt() throws E;
}
