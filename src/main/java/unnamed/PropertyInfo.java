/*
 * Describes a property as a callable member: its overridden properties, optional backing and
 * delegate fields, optional getter and setter, and its type parameters. The overridden descriptors
 * are narrowed to this interface, so walking up an override chain stays within properties, and
 * copy and substitute also return this interface.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyInfo extends CallableMemberDescriptor, ItemFilter {

   @Override
   @NotNull
   Collection<? extends PropertyInfo> getOverriddenDescriptors();

   @Nullable
   FieldDescriptor getBackingField();

   @Nullable
   FieldDescriptor getDelegateField();

   @Nullable
   PropertyGetterDescriptor getGetter();

   @Nullable
   PropertySetterDescriptor getSetter();

   @NotNull
   List<TypeParameterDescriptor> getTypeParams();

   @NotNull
   PropertyInfo copy();

   /**
    * Unlike copy, this has no nullness annotation, so callers should not assume a non-null result.
    */
   PropertyInfo substitute(@NotNull TypeSubstitutor substitutor);
}
