/*
 * Adapts a reflected Java field to the field structure used elsewhere. Enum-entry status is read
 * from the field itself. The type is built from the field's generic type rather than its raw
 * class, so type arguments are kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class ReflectField extends ReflectMember implements FieldStructure {

    @NotNull
    private final Field field;

    public ReflectField(@NotNull Field field) {
        this.field = field;
    }

    @Override
    @NotNull
    public Field getMember() {
        return field;
    }

    @Override
    public boolean isEnumEntry() {
        return getMember().isEnumConstant();
    }

    @Override
    @NotNull
    public TypeFactory getType() {
        TypeFactory.Companion companion = TypeFactory.Companion;
        // The generic type is used so that, for example, a List<String> field keeps its String
        // argument.
        Type type = getMember().getGenericType();
        Intrinsics.checkNotNullExpressionValue(type, "member.genericType");
        return companion.create(type);
    }


    @Override
    public boolean hasConstantNotNullInitializer() {
        // Always false, whatever initializer the field actually has.
        return false;
    }
}
