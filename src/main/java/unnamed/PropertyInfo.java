package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyInfo extends CallableMemberDescriptor, ItemFilter {

   @Override
   @NotNull
   Collection<? extends PropertyInfo> getOverridden();

   @Nullable
   FieldInfo getBackingField();

   @Nullable
   FieldInfo getDelegateField();

   @Nullable
   GetterInfo getGetter();

   @Nullable
   SetterInfo getSetter();

   @NotNull
   List<TypeParamInfo> getTypeParams();

   @NotNull
   PropertyInfo copy();

   PropertyInfo substitute(@NotNull TypeSubstitutor substitutor);
}
