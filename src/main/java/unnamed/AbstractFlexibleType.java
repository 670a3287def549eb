package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractFlexibleType extends SealedOption implements BufferPair, FeedAdApi {

    @NotNull
    private final KotlinType lowerBound;

    @NotNull
    private final KotlinType upperBound;

    public AbstractFlexibleType(@NotNull KotlinType lowerBound, @NotNull KotlinType upperBound) {

        super(null);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    @NotNull
    public AbstractSimpleType getFront() {
        return getUpperBound();
    }

    @Override
    @NotNull
    public TypeSet getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public SourceElement2 getTypeConstructor() {
        return getDelegate().getTypeConstructor();
    }

    @NotNull
    public final KotlinType getLowerBound() {
        return this.lowerBound;
    }

    @Override
    @NotNull
    public List<TypeParameter> getParameters() {
        return getDelegate().getParameters();
    }

    @NotNull
    public abstract KotlinType getDelegate();

    @NotNull
    public final KotlinType getUpperBound() {
        return this.upperBound;
    }

    @Override
    @NotNull
    public String toString() {
        return DescriptorRenderer.〇o〇0O〇0Ozycz.O〇8O08OOozycz(this);
    }

    @Override
    public boolean contains(@NotNull AbstractSimpleType type) {
        return false;
    }

    @NotNull
    public abstract String render(@NotNull DescriptorRenderer descriptorRenderer, @NotNull RendererOptions rendererOptions);

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    @NotNull
    public AbstractSimpleType getBack() {
        return getLowerBound();
    }
}
