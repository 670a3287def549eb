package unnamed;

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
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }

    @Override
    @NotNull
    public SimpleType getType(@NotNull ClassifierDescriptor classifierDescriptor) {
        SimpleType floatType = classifierDescriptor.getBuiltIns().getFloatType();
        Intrinsics.〇o〇0O〇0Ozycz(floatType, "module.builtIns.floatType");
        return floatType;
    }
}
