package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringValue2 extends ConstantValue<String> {

    public StringValue2(@NotNull String value) {
        super(value);
    }

    @NotNull
    @Override
    public String toString() {
        return "\"" + getValue() + "\"";
    }

    @NotNull
    @Override
    public SimpleType getType(@NotNull ModuleDescriptor module) {
        SimpleType stringType = module.getBuiltIns().getStringType();
        return stringType;
    }
}
