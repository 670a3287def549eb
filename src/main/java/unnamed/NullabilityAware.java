package unnamed;

/** A type that can stand for a type parameter; {@link #isNullable} tells whether it does. */
public interface NullabilityAware {
    boolean isNullable();
}
