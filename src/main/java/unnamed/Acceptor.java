package unnamed;

/** Takes one value (a request's payload to fill, or its result). */
public interface Acceptor<T> {
    void accept(T value);
}
