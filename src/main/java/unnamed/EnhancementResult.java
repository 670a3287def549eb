/*
 * Immutable pair of a result value of any type and an optional TypeSet, compared, hashed and
 * printed by the values of both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnhancementResult<T> {
    private final T result;
    @Nullable
    private final TypeSet enhancementAnnotations;

    /**
     * Same reference is equal; otherwise both fields must match with null-aware equality. The raw
     * cast ignores the type argument, so results with different type parameters but equal fields
     * are equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof EnhancementResult) {
                EnhancementResult otherResult = (EnhancementResult)other;
                if (Intrinsics.areEqual(this.result, otherResult.result) && Intrinsics.areEqual(this.enhancementAnnotations, otherResult.enhancementAnnotations)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Null fields count as 0, so a result with both fields null hashes to 0; otherwise it is
        // result hash times 31 plus the annotation hash.
        int hash = (this.result != null ? this.result.hashCode() : 0) * 31;
        TypeSet annotations = this.enhancementAnnotations;
        return hash + (annotations != null ? annotations.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "EnhancementResult(result=" + this.result + ", enhancementAnnotations=" + this.enhancementAnnotations + ")";
    }


    public EnhancementResult(T result, @Nullable TypeSet enhancementAnnotations) {
        this.result = result;
        this.enhancementAnnotations = enhancementAnnotations;
    }

    public final T getResult() {
        return this.result;
    }

    @Nullable
    public final TypeSet getEnhancementAnnotations() {
        return this.enhancementAnnotations;
    }
}
