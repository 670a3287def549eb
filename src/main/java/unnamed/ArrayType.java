/*
 * Describes a Kotlin array type as an element ClassId wrapped in a given number of kotlin/Array
 * levels, with equality over both fields. toString spells the nesting out, so element X with two
 * dimensions prints as kotlin/Array<kotlin/Array<X>>.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrayType {
      /**
       * The type wrapped by the array levels.
       */
      @NotNull
     private final ClassId elementType;
      /**
       * Number of nested {@code kotlin/Array} levels around the element type.
       */
     private final int dimensions;

    public ArrayType(@NotNull ClassId elementType, int dimensions) {
        super();
         this.elementType  = elementType;
         this.dimensions = dimensions;
   }
    @NotNull
    @Override
    public String toString() {
        // Opens one kotlin/Array< per dimension, appends the element, then closes as many
        // brackets; zero or negative dimensions run neither loop and print the bare element.
        StringBuilder builder = new StringBuilder();
        for(int i = 0, count = this.dimensions; i < count; ++i) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.elementType);
        for(int i = 0, count = this.dimensions; i < count; ++i) {
            builder.append(">");
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
    public final int getDimensionCount() {
        return dimensions;
     }
    @NotNull 
    public final ClassId getElementType() {
        return elementType;
    }
    /**
     * Returns the innermost element, the same value as getElementType, not the type one level
     * down.
     */
    @NotNull 
    public final ClassId getComponentType() {
              return elementType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
              return this == other || other instanceof ArrayType  && Intrinsics.areEqual(elementType, ((ArrayType) other).elementType) && this.dimensions == ((ArrayType) other).dimensions;
          }
     @Override
    public int hashCode() {
              // Combines the element hash with the dimension count as hash*31 + dimensions,
              // matching the two fields equals compares.
              ClassId type = this.elementType;
              return (type != null ? type.hashCode() : 0) * 31 + dimensions;   }
    public final int getDimensions() {
        return dimensions;
    }
}
