/*
 * Lists the sub-packages of packageFqName as descriptors: getContributedDescriptors asks
 * fragmentProvider for sub-package names, keeps those passing nameFilter, and adds the scope
 * getClassDescriptor builds for each unless it is null. It returns an empty list when the kind
 * filter rejects packages, or when this is the root package and classifiers are excluded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PackageMemberScope extends EmptyMemberScope {
    private final ClassifierDescriptor fragmentProvider;
    private final FqName packageFqName;

    public PackageMemberScope(@NotNull ClassifierDescriptor fragmentProvider, @NotNull FqName packageFqName) {
        this.fragmentProvider = fragmentProvider;
        this.packageFqName = packageFqName;
    }

    @Override
    @NotNull
    public Collection<DeclarationDescriptor> getContributedDescriptors(@NotNull DescriptorKindFilter descriptorKindFilter, @NotNull Function1<? super Name, Boolean> nameFilter) {
        if (!descriptorKindFilter.acceptsKinds(DescriptorKindFilter.Companion.packages())) {
            return CollectionsKt.emptyList();
        } else if (packageFqName.isRoot() && descriptorKindFilter.getExcludedKinds().contains(DescriptorKindExclusions.Companion.classifiers)) {
            return CollectionsKt.emptyList();
        } else {
            Collection<FqName> collection = this.fragmentProvider.getSubPackagesOf(packageFqName, nameFilter);
            // Sized to the candidate count, an upper bound, since filtered names and null scopes
            // are dropped.
            ArrayList list = new ArrayList<>(collection.size());
            Iterator iterator = collection.iterator();

            // The inner do-while skips names rejected by nameFilter; the only exit is the return
            // once the iterator is exhausted.
            while (true) {
                Name name;
                do {
                    if (!iterator.hasNext()) {
                        return (Collection<DeclarationDescriptor>) list;
                    }

                    FqName subFqName = (FqName) iterator.next();
                    name = subFqName.shortName();
                    Intrinsics.checkNotNullExpressionValue(name, "subFqName.shortName()");
                } while (!nameFilter.invoke(name).booleanValue());

                // Null results, from special names or empty scopes, are not added.
                CollectionsUtil.addIfNotNull(list, getClassDescriptor(name));
            }
        }
    }

    @Nullable
    public final DescriptorScope getClassDescriptor(@NotNull Name name) {
        // Special names are rejected before any child FqName is built.
        if (name.isSpecial()) {
            return null;
        } else {
            ClassifierDescriptor provider = this.fragmentProvider;
            FqName fqName = packageFqName.child(name);
            Intrinsics.checkNotNullExpressionValue(fqName, "fqName.child(name)");
            DescriptorScope scope = provider.getMemberScope(fqName);
            // An empty scope counts as no member, so callers get null rather than an empty scope.
            return scope.isEmpty() ? null : scope;
        }
    }
}
