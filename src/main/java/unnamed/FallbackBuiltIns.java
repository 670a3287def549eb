/*
 * Provides one process-wide KotlinBuiltIns instance, created eagerly when the class initializes
 * and reached through getInstance or the Companion. Its platform-dependent declaration filter is
 * the All variant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends KotlinBuiltIns {

    public static final Companion COMPANION;
    @NotNull
    private static final KotlinBuiltIns instance;

    public static final KotlinBuiltIns getInstance() {
        return instance;
    }

    @Override
    @NotNull
    public PlatformDependentDeclarationFilter.All getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    private FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        // The builtins module is created during construction, so the instance is ready as soon as
        // static initialization finishes.
        this.createBuiltInsModule(true);
    }

    public static final class Companion {
        @NotNull
        public final KotlinBuiltIns getBuiltIns() {
            return FallbackBuiltIns.getInstance();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this public overload, which delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // COMPANION is assigned before instance; both are final and are set exactly once here.
        COMPANION = new Companion(null);
        instance = new FallbackBuiltIns();
    }
}
