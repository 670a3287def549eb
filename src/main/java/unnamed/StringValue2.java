/*
 * Kotlin constant value wrapping a String; it renders in double quotes and is typed as the
 * module's built-in String type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.jetbrains.annotations.NotNull;

public final class StringValue2 extends ConstantValue<String> {

    public StringValue2(@NotNull String value) {
        super(value);
    }

    @NotNull
    @Override
    public String toString() {
        // Quotes are added around the raw value without escaping, so abc prints as "abc".
        return "\"" + getValue() + "\"";
    }

    @NotNull
    @Override
    public SimpleType getType(@NotNull ModuleDescriptor module) {
        SimpleType stringType = module.getBuiltIns().getStringType();
        return stringType;
    }
}
