/*
 * Property-delegate getValue functions that ignore thisRef and property and call invoke on the
 * lazy value on every read.
 */
package unnamed;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyFunctionsKt {

    @NotNull
    public static final <T> T getValue(@NotNull LazyValue<? extends T> lazyValue, @Nullable Object thisRef, @NotNull KProperty<?> property) {
        return lazyValue.invoke();
    }

    /**
     * The nullable overload passes through a null result from invoke without checking it.
     */
    @Nullable
    public static final <T> T getValue(@NotNull LazyValueNullable<? extends T> lazyValueNullable, @Nullable Object thisRef, @NotNull KProperty<?> property) {
        return lazyValueNullable.invoke();
    }
}
