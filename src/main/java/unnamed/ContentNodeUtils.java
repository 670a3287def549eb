/*
 * Helpers that inspect an AbstractSimpleType's declaration descriptor and act on whether it is a
 * NullabilityAware or a BufferPair. Each method casts only after an instanceof check. A descriptor
 * of any other kind therefore yields null, false or the input type itself instead of a
 * ClassCastException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public  final  class ContentNodeUtils {

    @Nullable
    public static final NullabilityAware asTargetOrNull(@NotNull AbstractSimpleType type) {
        SealedOption descriptor = type.getDeclarationDescriptor();
        NullabilityAware target = (NullabilityAware)(descriptor instanceof NullabilityAware ? descriptor : null);
        return target != null && target.isNullable() ? target : null;
    }

    @NotNull
    public static final AbstractSimpleType resolveParentOrSelf(@NotNull AbstractSimpleType type) {
        SealedOption descriptor = type.getDeclarationDescriptor();
        BufferPair pair = (BufferPair)(descriptor instanceof BufferPair ? descriptor : null);
        if (pair != null) {
            AbstractSimpleType front = pair.getFront();
            if (front != null) {
                return front;
            }
        }

        return type;
    }

    @NotNull
    public static final AbstractSimpleType resolveChildOrSelf(@NotNull AbstractSimpleType type) {
        SealedOption descriptor = type.getDeclarationDescriptor();
        BufferPair pair = (BufferPair)(descriptor instanceof BufferPair ? descriptor : null);
        if (pair != null) {
            AbstractSimpleType back = pair.getBack();
            if (back != null) {
                return back;
            }
        }

        return type;
    }

    /**
     * Same test as asTargetOrNull, reduced to a boolean.
     */
    public static final boolean isTarget(@NotNull AbstractSimpleType type) {
        SealedOption descriptor = type.getDeclarationDescriptor();
        NullabilityAware target = (NullabilityAware)(descriptor instanceof NullabilityAware ? descriptor : null);
        return target != null ? target.isNullable() : false;
    }

    /**
     * True when either type's pair contains the other, so argument order does not matter. A type
     * whose descriptor is not a BufferPair counts as containing nothing. Example: A's pair lacks B
     * and B has no pair, so the result is false.
     */
    public static final boolean areConnected(@NotNull AbstractSimpleType type, @NotNull AbstractSimpleType other) {
        SealedOption descriptor = type.getDeclarationDescriptor();
        BufferPair pair = (BufferPair)(descriptor instanceof BufferPair ? descriptor : null);
        if (pair != null ? !pair.contains(other) : true) {
            descriptor = other.getDeclarationDescriptor();
            BufferPair otherPair = (BufferPair)(descriptor instanceof BufferPair ? descriptor : null);
            if (otherPair != null ? !otherPair.contains(type) : true) {
                return false;
            }
        }

        return true;
    }
}
