package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeCheckKt {
    public static final boolean isConstructor(@NotNull AbstractSimpleType abstractSimpleType) {
        // A null descriptor fails instanceof, so the result is then false.
        return abstractSimpleType.getDeclarationDescriptor() instanceof ConstructorDeclaration;
    }

}
