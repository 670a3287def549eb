/*
 * Adds to Descriptor2 a non-null copy and a type substitution that returns this same interface or
 * null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DescriptorCopy extends Descriptor2 {

   @NotNull
   DescriptorCopy copy();

   @Nullable
   DescriptorCopy substitute(@NotNull TypeSubstitutor substitutor);
}
