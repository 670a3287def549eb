/*
 * Holds a lower and an upper SimpleType bound and forwards annotations, type constructor,
 * parameters, member scope and nullability to whatever SimpleType the subclass returns from
 * getDelegate. The pair is also exposed through BufferPair-style accessors, with getFront giving
 * the upper bound and getBack the lower one. toString prints both bounds as "(lower..upper)", and
 * rendering with a DescriptorRenderer is left to subclasses.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractFlexibleType extends SealedOption implements BufferPair, FeedAdApi {

    @NotNull
    private final SimpleType lowerBound;

    @NotNull
    private final SimpleType upperBound;

    public AbstractFlexibleType(@NotNull SimpleType lowerBound, @NotNull SimpleType upperBound) {

        // The superclass gets null; both bounds are stored only after that call returns.
        super(null);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    @NotNull
    public AbstractSimpleType getFront() {
        // Front maps to the upper bound, while getBack below maps to the lower bound.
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
    public final SimpleType getLowerBound() {
        return this.lowerBound;
    }

    @Override
    @NotNull
    public List<TypeParameter> getParameters() {
        return getDelegate().getParameters();
    }

    @NotNull
    public abstract SimpleType getDelegate();

    @NotNull
    public final SimpleType getUpperBound() {
        return this.upperBound;
    }

    @Override
    @NotNull
    public String toString() {
        return "(" + getLowerBound() + ".." + getUpperBound() + ")";
    }

    /**
     * Reports no containment for every argument, whatever the bounds or delegate hold.
     */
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
        // Nullability comes from the delegate alone, so the two bounds can differ without changing
        // this answer.
        return getDelegate().isMarkedNullable();
    }

    @Override
    @NotNull
    public AbstractSimpleType getBack() {
        return getLowerBound();
    }
}
