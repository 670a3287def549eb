/*
 * Supplies a type refiner and an overriding utility for override checks, and exposes one shared
 * KotlinTypeChecker through a companion singleton.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.jetbrains.annotations.NotNull;

public interface OverridingContext extends TypeEquality {
    @NotNull
    TypeRefiner getTypeRefiner();

    @NotNull
    OverridingUtil getOverridingUtil();

    /**
     * Reading this constant loads Companion, whose static block creates both the singleton and its
     * type checker.
     */
    OverridingContext.Companion INSTANCE = OverridingContext.Companion.INSTANCE;
    public static final class Companion {
        public static final OverridingContext.Companion INSTANCE;
        @NotNull
        private static final KotlinTypeChecker typeChecker;
        @NotNull
        public final KotlinTypeChecker getTypeChecker() {
            return typeChecker;
        }

        private Companion() {
        }

        static {
            OverridingContext.Companion companion = new OverridingContext.Companion();
            INSTANCE = companion;
            // The type checker is built once, with the default refiner, and shared through
            // getTypeChecker.
            typeChecker = new KotlinTypeChecker(TypeRefiner.Companion.DEFAULT);
        }
    }
}
