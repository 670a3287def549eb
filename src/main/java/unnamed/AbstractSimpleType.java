/*
 * Declares the base for a type value that supplies its constructor, parameters, nullability,
 * member scope and declaration, and defines equality and a lazily cached hash over those parts.
 * Equality compares nullability plus the two declarations through TreeIdEqualityChecker, while
 * hashing combines constructor, parameters and nullability.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractSimpleType implements Annotated, AdApi {
    @NotNull
    public abstract SourceElement2 getTypeConstructor();

    @NotNull
    public abstract List<TypeParameter> getParameters();

    public abstract boolean isMarkedNullable();

    @NotNull
    public abstract MemberScope getMemberScope();

    @NotNull
    public abstract SealedOption getDeclarationDescriptor();

    @NotNull
    public abstract AbstractSimpleType substitute(@NotNull TypeRefiner refiner);

    /**
     * Types accepted by SimpleTypeChecks fall back to the identity hash. Other types combine their
     * parts: for example, a constructor hash of 2, a parameter-list hash of 3 and nullable give
     * (2*31+3)*31+1 = 2016.
     */
    private final int computeHashCode() {
        if (SimpleTypeChecks.isSimpleType(this)) {
            return super.hashCode();
        }
        return (getTypeConstructor().hashCode() * 31 + getParameters().hashCode()) * 31 + (isMarkedNullable() ? 1 : 0);
    }

    /**
     * Zero means not yet computed, so a type whose computed hash is 0 recomputes it on every call.
     */
    private int hashCache;

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractSimpleType)) return false;
        boolean other = isMarkedNullable() == ((AbstractSimpleType) o).isMarkedNullable();
        return other && TreeIdEqualityChecker.INSTANCE.isEqual(getDeclarationDescriptor(), ((AbstractSimpleType) o).getDeclarationDescriptor());
    }

    @Override
    public final int hashCode() {
        int tempHash = hashCache;
        if (tempHash != 0) {
            return tempHash;
        }
        return hashCache = computeHashCode();
    }

    public AbstractSimpleType(ConstructorMarker constructorMarker) {
        this();
    }

    private AbstractSimpleType() {
    }
}
