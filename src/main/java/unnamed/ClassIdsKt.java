/*
 * Reads names from a ResourceAccessor by index. readClassId parses the indexed string with
 * ClassId.fromString and passes hasResource for the same index as the second argument. readName
 * builds a Name from getString through Name.guessByFirstCharacter, and both throw through
 * Intrinsics if the result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import org.jetbrains.annotations.NotNull;

public final class ClassIdsKt {
   @NotNull
   public static final ClassId readClassId(@NotNull ResourceAccessor accessor, int index) {
      ClassId classId = ClassId.Companion.fromString(accessor.getResourceString(index), accessor.hasResource(index));
      Intrinsics.checkNotNullExpressionValue(classId, "ClassId.fromString(getQu\u2026 isLocalClassName(index))");
      return classId;
   }

   @NotNull
   public static final Name readName(@NotNull ResourceAccessor accessor, int index) {
      Name name = Name.guessByFirstCharacter(accessor.getString(index));
      Intrinsics.checkNotNullExpressionValue(name, "Name.guessByFirstCharacter(getString(index))");
      return name;
   }
}
