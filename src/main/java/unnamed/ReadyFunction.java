/*
 * Zero-argument Kotlin function that also exposes an isReady flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ReadyFunction<T> extends Function0<T> {
  boolean isReady();
}
