package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class DeserializedClassBase extends qu0 {
   @NotNull
   private final s81 proto;

   public DeserializedClassBase(@NotNull final i31 fqName, @NotNull final s81 proto, @NotNull final is0 containingDeclaration) {
      super(containingDeclaration, fqName);
      this.proto = proto;
   }

   public abstract void loadMembers(@NotNull final i71 source);

   public boolean containsDeclaration(@NotNull final m31 name) {
      final MemberScope scope = this.〇8〇0zycz();
      final boolean b = scope instanceof DeserializedMemberScope && ((DeserializedMemberScope)scope).O〇8O08OOozycz().contains(name);
      return b;
   }

   @NotNull
   public abstract g71 getBinding();
}
