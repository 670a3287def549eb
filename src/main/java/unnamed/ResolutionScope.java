/*
 * Interface for looking up classifiers, functions and descriptors in a scope by name and lookup
 * location. DefaultImpls holds static helpers that implement the optional-argument and
 * lookup-recording behaviour on top of the three abstract methods.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResolutionScope {
   @Nullable
   ClassifierDescriptor getContributedClassifier(@NotNull Name name, @NotNull LookupLocation location);

   @NotNull
   Collection<DeclarationDescriptor> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter, @NotNull Function1<? super Name, Boolean> nameFilter);

   @NotNull
   Collection<? extends FunctionDescriptor> getContributedFunctions(@NotNull Name name, @NotNull LookupLocation location);

   public static final class DefaultImpls {
      // Fills in the arguments whose bits are set in the mask with their defaults.
      public static Collection getContributedDescriptors(ResolutionScope scope, DescriptorKindFilter kindFilter, Function1 nameFilter, int mask, Object superCall) {
         // Any non-null superCall is rejected before the mask is read.
         if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
         } else {
            // Bit 1 replaces kindFilter and bit 2 replaces nameFilter: mask 3 replaces both, mask
            // 2 keeps the given kind filter, and mask 0 forwards both arguments unchanged.
            kindFilter = (mask & 1) != 0?DescriptorKindFilter.ALL:kindFilter;
            nameFilter = (mask & 2) != 0?MemberScope.Companion.getALL_NAME_FILTER():nameFilter;
            return scope.getContributedDescriptors(kindFilter, nameFilter);
         }
      }

      public static void recordLookup(ResolutionScope scope, @NotNull Name name, @NotNull LookupLocation location) {
         // The lookup is recorded by asking for the contributed functions; the returned collection
         // is discarded.
         scope.getContributedFunctions(name, location);
      }
   }
}
