/*
 * Wraps an int constant as a ConstantType; super boxes it to Integer. Its type is the Int built-in
 * of whatever module is passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;

public final class IntegerType extends ConstantType<Integer> {
   public IntegerType(int value) {
      super(value);
   }

   @Override
   @NotNull
   public KotlinType getType(@NotNull ModuleDescriptor module) {
      KotlinType intType = module.getBuiltIns().getIntType();
      // Throws if the module's built-ins return null, so a non-null type is guaranteed to callers.
      Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
      return intType;
   }
}
