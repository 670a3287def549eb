/*
 * Represents a non-error simple type built from a constructor, an argument list, a nullability
 * flag, a member scope and a refinement function. Variants are derived rather than mutated:
 * changing nullability wraps this object in ActiveNode or ScopeWrapper, and a non-empty annotation
 * set wraps it in AnnotatedSimpleType. Refinement asks the stored function for a type and keeps
 * this one when the function returns null. The constructor refuses an ErrorScope member scope.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;

import org.jetbrains.annotations.NotNull;

public final class SimpleType2 extends SimpleType {
   @NotNull
   private final SourceElement2 constructor;
   @NotNull
   private final List<TypeParameter> arguments;
   private final boolean nullable;
   @NotNull
   private final MemberScope memberScope;
   private final Function1<TypeRefiner, SimpleType> refiner;

   @Override
   public SealedOption withNullability(boolean newNullability) {
      // Delegates to withNullabilityImpl. withAnnotations and refineType follow the same pattern,
      // with the Impl or refine method narrowing the return type.
      return this.withNullabilityImpl(newNullability);
   }

   @Override
   @NotNull
   public SimpleType withNullabilityImpl(boolean newNullability) {
      SimpleType result;
      // Asking for the current nullability returns this object itself, so no wrapper is stacked.
      // For example, requesting nullable true on a type that is already nullable changes nothing.
      if(newNullability == this.isMarkedNullable()) {
         result = this;
      } else if(newNullability) {
         result = new ActiveNode(this);
      } else {
         result = new ScopeWrapper(this);
      }

      return result;
   }

   @Override
   @NotNull
   public TypeSet getAnnotations() {
      // This type never carries annotations of its own; annotated variants come from
      // withAnnotationsImpl.
      return TypeSet.COMPANION.getEmpty();
   }

   @Override
   @NotNull
   public SourceElement2 getConstructor() {
      return this.constructor;
   }

   @Override
   public AbstractSimpleType refineType(TypeRefiner typeRefiner) {
      return this.refine(typeRefiner);
   }

   @Override
   public SealedOption withAnnotations(TypeSet annotations) {
      return this.withAnnotationsImpl(annotations);
   }

   @Override
   @NotNull
   public SimpleType withAnnotationsImpl(@NotNull TypeSet annotations) {
      // An empty set returns this object unchanged instead of a wrapper.
      return annotations.isEmpty() ? this : new AnnotatedSimpleType(this, annotations);
   }

   @Override
   @NotNull
   public List<TypeParameter> getArguments() {
      return this.arguments;
   }

   @Override
   @NotNull
   public SimpleType refine(@NotNull TypeRefiner typeRefiner) {
      SimpleType refined = this.refiner.invoke(typeRefiner);
      return refined != null ? refined : this;
   }

   @Override
   @NotNull
   public MemberScope getMemberScope() {
      return this.memberScope;
   }

   @Override
   public boolean isMarkedNullable() {
      return this.nullable;
   }

   public SimpleType2(@NotNull SourceElement2 constructor, @NotNull List<? extends TypeParameter> arguments, boolean nullable, @NotNull MemberScope memberScope, @NotNull Function1<? super TypeRefiner, ? extends SimpleType> refiner) {
      this.constructor = constructor;
      // The list is stored as given, not copied, through an unchecked cast; the refiner is stored
      // the same way.
      this.arguments = (List<TypeParameter>) arguments;
      this.nullable = nullable;
      this.memberScope = memberScope;
      this.refiner = (Function1) refiner;
      // The check runs after every field is set, because the error message reads the scope and the
      // constructor through their getters.
      if(this.getMemberScope() instanceof ErrorScope) {
         StringBuilder message = new StringBuilder();
         message.append("SimpleTypeImpl should not be created for error type: ");
         message.append(this.getMemberScope());
         message.append("\n");
         message.append(this.getConstructor());
         throw new IllegalStateException(message.toString());
      }
   }
}
