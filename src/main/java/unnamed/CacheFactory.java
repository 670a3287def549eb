/*
 * Declares a factory for lazily computed values and memoized functions, each built from a Kotlin
 * Function0 or Function1 that does the computing. The interface fixes only the shapes, so when
 * values are evaluated and how they are cached is left to implementations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CacheFactory {
   @NotNull
   <T> ReadyFunction<T> lazyValue(@NotNull Function0<? extends T> compute);

   @NotNull
   <T> ReadyFunction<T> lazyWithFallback(@NotNull Function0<? extends T> compute, @Nullable Function1<? super Boolean, ? extends T> fallback, @NotNull Function1<? super T, Unit> onRecursiveCall);

   @NotNull
   <T> ReadyFunction<T> lazyWithDefault(@NotNull Function0<? extends T> compute, @NotNull T defaultValue);

   @NotNull
   <T> ResultSupplier<T> lazyNullable(@NotNull Function0<? extends T> compute);

   @NotNull
   <K, V> TypedFunction<K, V> createWeakFunction(@NotNull Function1<? super K, ? extends V> compute);

   @NotNull
   <K, V> MemoizedFunction<K, V> memoizeFunction(@NotNull Function1<? super K, ? extends V> compute);

   @NotNull
   <K, V> CacheMap<K, V> createMap();

   <T> T compute(@NotNull Function0<? extends T> block);
}
