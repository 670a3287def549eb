package unnamed;

import org.jetbrains.annotations.NotNull;

/** Refines types as a module sees them; {@link Companion#DEFAULT} leaves every type as it is. */
public abstract class TypeRefiner {
    @NotNull
    public abstract AbstractSimpleType refineType(@NotNull AbstractSimpleType type);

    public static final class Companion {
        public static final TypeRefiner DEFAULT = new TypeRefiner() {
            @Override
            @NotNull
            public AbstractSimpleType refineType(@NotNull AbstractSimpleType type) {
                return type;
            }
        };

        private Companion() {
        }
    }
}
