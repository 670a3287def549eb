package unnamed;

import org.jetbrains.annotations.NotNull;

/** A simple type with annotations of its own on top of the type it wraps. */
public final class AnnotatedSimpleType extends BaseNode {
    @NotNull
    private final TypeSet annotations;

    public AnnotatedSimpleType(@NotNull SimpleType delegate, @NotNull TypeSet annotations) {
        super(delegate);
        this.annotations = annotations;
    }

    @Override
    @NotNull
    public TypeSet getAnnotations() {
        return annotations;
    }

    @Override
    @NotNull
    public AnnotatedSimpleType wrap(@NotNull SimpleType delegate) {
        return new AnnotatedSimpleType(delegate, annotations);
    }

    @Override
    @NotNull
    public SealedOption withAnnotations(@NotNull TypeSet annotations) {
        return new AnnotatedSimpleType(getDelegate(), annotations);
    }

    @Override
    @NotNull
    public SealedOption withNullability(boolean nullable) {
        return nullable == isMarkedNullable() ? this : new AnnotatedSimpleType(getDelegate().replaceNullability(nullable), annotations);
    }
}
