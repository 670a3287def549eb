/*
 * Returns true when the type's declaration descriptor is a SimpleTypeImpl, either directly or as
 * the delegate wrapped inside an AbstractFlexibleType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SimpleTypeChecks {
    public static final boolean isSimpleType(@NotNull AbstractSimpleType type) {
        SealedOption descriptor = type.getDeclarationDescriptor();
        return (descriptor instanceof SimpleTypeImpl) || ((descriptor instanceof AbstractFlexibleType) && (((AbstractFlexibleType) descriptor).getDelegate() instanceof SimpleTypeImpl));
    }
}
