/*
 * A constant value naming an enum entry by its outer class id and entry name, both also stored in
 * the (ClassId, Name) pair handed to ConstantValue. getType looks the class up across the module's
 * dependencies and returns its default type only when the class is found, is an enum class and has
 * a non-null default type. Otherwise it builds an error type of kind ERROR_ENUM_TYPE from the two
 * names. toString renders the short class name, a dot and the entry name.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

import org.jetbrains.annotations.NotNull;

public final class ErrorEnumEntryDescriptor extends ConstantValue<Pair<? extends ClassId, ? extends Name>> {
    @NotNull
    private final ClassId outerClassId;
    @NotNull
    private final Name enumEntryName;

    @Override
    @NotNull
    public KotlinType getType(@NotNull ModuleDescriptor module) {
        ClassDescriptor descriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, this.outerClassId);
        KotlinType type;
        if (descriptor != null) {
            // only a descriptor passing the check supplies the type
            if (!DescriptorUtils.isEnumClass(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                type = descriptor.getDefaultType();
                if (type != null) {
                    return type;
                }
            }
        }
        // Reached when the class is not found, is not an enum, or has no default type; the class
        // id and entry name are passed as the error type's arguments.
        type = ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, this.outerClassId.toString(), this.enumEntryName.toString());
        return type;
    }

    @Override
    @NotNull
    public String toString() {
        // The package part of the id is dropped: an id with short name Color and entry RED gives
        // "Color.RED".
        return this.outerClassId.getShortClassName() + "." + this.enumEntryName;
    }

    @NotNull
    public final Name getEnumEntryName() {
        return this.enumEntryName;
    }

    public ErrorEnumEntryDescriptor(@NotNull ClassId outerClassId, @NotNull Name enumEntryName) {
        // The pair built from the two arguments becomes the ConstantValue's value, holding the
        // same two objects kept in the fields.
        super(TuplesKt.to(outerClassId, enumEntryName));
        this.outerClassId = outerClassId;
        this.enumEntryName = enumEntryName;
    }
}
