/*
 * Type value made of a constructor, a member scope, an argument list and a nullability flag, all
 * set once in the constructor. replaceNullability returns a new instance with the same parts,
 * while replaceAnnotations and refineType return this instance unchanged. Annotations are always
 * the empty set, and toString prints the constructor followed by any arguments in angle brackets.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public class SimpleTypeImpl extends SimpleType {
    @NotNull
    private final SourceElement2 typeConstructor;
    @NotNull
    private final MemberScope memberScope;
    @NotNull
    private final List<TypeParameter> arguments;
    private final boolean nullable;

    /**
     * Bit 4 of i swaps the list for an empty one and bit 8 forces nullable to false; marker is
     * never read. Example: i = 12 sets both bits, so only the constructor and scope passed in
     * matter.
     */
    public SimpleTypeImpl(SourceElement2 sourceElement2, MemberScope memberScope, List list, boolean z, int i, ConstructorMarker marker) {
        this(sourceElement2, memberScope, (i & 4) != 0 ? CollectionsKt.emptyList() : list, (i & 8) != 0 ? false : z);
    }

    @Override
    public SealedOption makeNullableAsSpecified(boolean z) {
        return replaceNullability(z);
    }

    @Override
    @NotNull
    public SimpleType replaceNullability(boolean newNullability) {
        // Builds a new instance with the same constructor, scope and arguments and the new flag;
        // the current one is left unchanged.
        return new SimpleTypeImpl(getConstructor(), getMemberScope(), getArguments(), newNullability);
    }

    @Override
    @NotNull
    public TypeSet getAnnotations() {
        // Annotations are always empty, and replaceAnnotations ignores its argument, so none are
        // ever kept.
        return TypeSet.COMPANION.getEmpty();
    }

    @Override
    @NotNull
    public SourceElement2 getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public SimpleType refine(TypeRefiner typeRefiner) {
        return refineType(typeRefiner);
    }

    @Override
    public SealedOption withAnnotations(TypeSet typeSet) {
        return replaceAnnotations(typeSet);
    }

    @Override
    @NotNull
    public List<TypeParameter> getArguments() {
        return this.arguments;
    }

    @Override
    @NotNull
    public String toString() {
        // Example: a constructor printing List with arguments A and B gives List<A, B>; with no
        // arguments only the constructor text appears. A limit of -1 means the argument list is
        // never cut short.
        return getConstructor().toString() + (getArguments().isEmpty() ? "" : CollectionsKt.joinToString(getArguments(), ", ", "<", ">", -1, "...", null));
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public boolean isNullable() {
        return this.nullable;
    }

    @JvmOverloads
    public SimpleTypeImpl(@NotNull SourceElement2 typeConstructor, @NotNull MemberScope memberScope, @NotNull List<? extends TypeParameter> arguments, boolean nullable) {
        this.typeConstructor = typeConstructor;
        this.memberScope = memberScope;
        // Unchecked cast; the list object that was passed in is stored as it is.
        this.arguments = (List<TypeParameter>) arguments;
        this.nullable = nullable;
    }

    @JvmOverloads
    public SimpleTypeImpl(@NotNull SourceElement2 sourceElement2, @NotNull MemberScope memberScope) {
        // Mask 12 selects both defaults, so the null list becomes an empty list and nullable
        // becomes false.
        this(sourceElement2, memberScope, null, false, 12, null);
    }

    @Override
    @NotNull
    public SimpleType replaceAnnotations(@NotNull TypeSet newAnnotations) {
        return this;
    }

    @Override
    @NotNull
    public SimpleTypeImpl refineType(@NotNull TypeRefiner kotlinTypeRefiner) {
        // Returns the same instance whatever refiner is given.
        return this;
    }
}
