package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ReflectNames {
    @NotNull
    private static final i31 REFLECT_PACKAGE;

    @NotNull
    private static final String K_PROPERTY = "KProperty";

    @NotNull
    private static final String K_MUTABLE_PROPERTY = "KMutableProperty";

    @NotNull
    private static final String K_FUNCTION = "KFunction";

    @NotNull
    private static final String K_SUSPEND_FUNCTION = "KSuspendFunction";

    @NotNull
    private static final List<String> CALLABLE_NAMES;

    static {
        // Both static fields are set here once, before any accessor runs.
        REFLECT_PACKAGE = new i31("kotlin.reflect");
        // The list keeps the four constants in the order written.
        CALLABLE_NAMES = CollectionsKt__CollectionsKt.〇8OOOzycz(new String[]{K_PROPERTY, K_MUTABLE_PROPERTY, K_FUNCTION, K_SUSPEND_FUNCTION});
    }

    @NotNull
    public static final i31 getReflectPackage() {
        return REFLECT_PACKAGE;
    }
}
