/*
 * Version value built from any number of int components, with a 1.0.3 constant, an EMPTY constant
 * built with no components, and an empty Kotlin companion.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SemanticVersion extends VersionNumber {

   // ----------------- 常量定义 -----------------

   @JvmField
   @NotNull
   public static final SemanticVersion VERSION_1_0_3 =
           new SemanticVersion(1, 0, 3);

   @JvmField
   @NotNull
   public static final SemanticVersion EMPTY = new SemanticVersion();
   public static final SemanticVersion.Companion COMPANION = new SemanticVersion.Companion((ConstructorMarker)null);

   /**
    * Arrays.copyOf gives VersionNumber its own array, so later writes to the caller's array cannot
    * reach it.
    */
   public SemanticVersion(@NotNull int... numbers) {
      super(Arrays.copyOf(numbers, numbers.length));
   }

   /**
    * Kotlin companion object; it has no members of its own.
    */

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }
   }
}
