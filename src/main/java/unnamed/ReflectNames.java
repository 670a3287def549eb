/*
 * Holds the kotlin.reflect package name and four callable type names in a fixed list, both built
 * once at class load; only the package is exposed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class ReflectNames {
    @NotNull
    private static final FqName REFLECT_PACKAGE;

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
        // The string constants are compile-time values, so they are already set when this block
        // builds the list from them.
        REFLECT_PACKAGE = new FqName("kotlin.reflect");
        CALLABLE_NAMES = CollectionsKt.listOf(new String[]{K_PROPERTY, K_MUTABLE_PROPERTY, K_FUNCTION, K_SUSPEND_FUNCTION});
    }

    @NotNull
    public static final FqName getReflectPackage() {
        return REFLECT_PACKAGE;
    }
}
