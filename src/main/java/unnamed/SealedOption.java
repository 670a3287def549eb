/*
 * Abstract type whose getDeclarationDescriptor returns the instance itself; subclasses supply the
 * annotation, flag and refinement copies.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class SealedOption extends AbstractSimpleType {
    /**
     * Passes null to AbstractSimpleType; being private, it leaves the marker constructor as the
     * only public way in.
     */
    private SealedOption() {
        super(null);
    }

    // Marker-argument constructor; delegates to the private one.
    public SealedOption(DefaultConstructorMarker marker) {
        this();
    }

    @NotNull
    public abstract SealedOption withAnnotations(@NotNull TypeSet annotations);

    @NotNull
    public abstract SealedOption withFlag(boolean flag);

    @NotNull
    public abstract SealedOption refine(@NotNull TypeRefiner refiner);

    @Override
    @NotNull
    public final SealedOption getDeclarationDescriptor() {
        return this;
    }
}
