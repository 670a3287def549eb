/*
 * Constant-value wrapper for a Float that renders itself as Kotlin-like source text and reports
 * the module's built-in float type as its type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.jetbrains.annotations.NotNull;

public final class FloatConstant extends ConstantValue<Float> {
    public FloatConstant(float f) {
        super(f);
    }

    @Override
    @NotNull
    public String toString() {
        // For a value of 1.5f this yields the text 1.5.toFloat().
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }

    @Override
    @NotNull
    public SimpleType getType(@NotNull ModuleDescriptor classifierDescriptor) {
        SimpleType floatType = classifierDescriptor.getBuiltIns().getFloatType();
        // Throws if the built-ins give null for the float type, instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(floatType, "module.builtIns.floatType");
        return floatType;
    }
}
