package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

/**
 * A simple type that hands everything to the type it wraps; a subclass sets what it changes (the
 * nullability, the annotations) and makes the same wrapper around another type in {@link #wrap}.
 */
public abstract class BaseNode extends SimpleType {
    @NotNull
    private final SimpleType delegate;

    protected BaseNode(@NotNull SimpleType delegate) {
        this.delegate = delegate;
    }

    @NotNull
    public final SimpleType getDelegate() {
        return delegate;
    }

    /** The same wrapper around another type. */
    @NotNull
    public abstract BaseNode wrap(@NotNull SimpleType delegate);

    @Override
    @NotNull
    public SourceElement2 getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    @NotNull
    public List<TypeParameter> getArguments() {
        return delegate.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return delegate.getMemberScope();
    }

    @Override
    @NotNull
    public TypeSet getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    @NotNull
    public SealedOption withAnnotations(@NotNull TypeSet annotations) {
        return annotations != getAnnotations() ? new AnnotatedSimpleType(this, annotations) : this;
    }

    @Override
    @NotNull
    public SealedOption withNullability(boolean nullable) {
        return nullable == isMarkedNullable() ? this : delegate.replaceNullability(nullable);
    }

    @Override
    @NotNull
    public SimpleType refine(@NotNull TypeRefiner refiner) {
        return wrap((SimpleType) refiner.refineType(delegate));
    }

    @Override
    public String toString() {
        return delegate + (isMarkedNullable() && !delegate.isMarkedNullable() ? "?" : "");
    }
}
