package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/** A constant of a builtin value type; its type is the module's builtin of that name. */
public abstract class ConstantType<T> extends ConstantValue<T> {
    protected ConstantType(T value) {
        super(value);
    }
}
