/*
 * Declares a type parameter's type, reified flag and variance, plus substitute, which returns a
 * parameter adjusted through a TypeRefiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeParameter extends TypeDescriptor {

  @NotNull
  AbstractSimpleType getType();

  boolean isReified();

  @NotNull
  Variance getVariance();

  @NotNull
  TypeParameter substitute(@NotNull TypeRefiner typeRefiner);
}
