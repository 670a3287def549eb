/*
 * Kotlin compile-time constant holding a double; its type is fetched from the module's built-ins
 * on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class DoubleConstant extends ConstantValue<Double> {
   public DoubleConstant(final double value) {
      super(value);
   }

   @Override
   @NotNull
   public String toString() {
      return ((Number)this.getValue()).doubleValue() + ".toDouble()";
   }

   @Override
   @NotNull
   public KotlinType getType(@NotNull final ModuleDescriptor module) {
      final KotlinType os = module.getBuiltIns().getDoubleType();
      Intrinsics.checkNotNullExpressionValue(os, "module.builtIns.doubleType");
      return os;
   }
}
