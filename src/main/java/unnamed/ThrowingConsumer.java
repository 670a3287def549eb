package unnamed;

/** Takes an int and may throw. */
public interface ThrowingConsumer<E extends Throwable> {
    void accept(int value) throws E;
}
