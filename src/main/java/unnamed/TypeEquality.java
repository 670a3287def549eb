package unnamed;

import org.jetbrains.annotations.NotNull;

/** Tells whether two types are the same type. */
public interface TypeEquality {
    /** Compares types by their constructor, arguments and nullability. */
    TypeEquality INSTANCE = (a, b) -> a.equals(b);

    boolean equalTypes(@NotNull AbstractSimpleType a, @NotNull AbstractSimpleType b);
}
