package unnamed;

/** Like {@link java.util.function.Function} but allows throwing checked exceptions. */
public interface ThrowingFunction<I,R,E extends Throwable> {
  /** Maps the given input to its associated result. */
  R apply(I input) throws E;
}
