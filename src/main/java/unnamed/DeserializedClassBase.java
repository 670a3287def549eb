/*
 * Abstract package fragment for deserialized Kotlin declarations, built from a qualified name, a
 * storage manager and the owning module; subclasses supply member loading from
 * DeserializationComponents and the ClassDataFinder. containsDeclaration asks the fragment's
 * member scope whether it lists a given class name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class DeserializedClassBase extends PackageFragmentDescriptorImpl {
   @NotNull
   private final StorageManager proto;

   public DeserializedClassBase(@NotNull final FqName fqName, @NotNull final StorageManager proto, @NotNull final ModuleDescriptor containingDeclaration) {
      super(containingDeclaration, fqName);
      this.proto = proto;
   }

   public abstract void loadMembers(@NotNull final DeserializationComponents source);

   public boolean containsDeclaration(@NotNull final Name name) {
      final MemberScope scope = this.getMemberScope();
      // Only a DeserializedMemberScope exposes its class-name set here; any other scope type gives
      // false.
      final boolean b = scope instanceof DeserializedMemberScope && ((DeserializedMemberScope)scope).getClassNames$deserialization().contains(name);
      return b;
   }

   @NotNull
   public abstract ClassDataFinder getBinding();
}
