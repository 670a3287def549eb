/*
 * Base MemberScope that declares nothing by default: each name lookup returns an empty list or
 * null, and the contributed-descriptor query returns an empty list. The two name-set methods build
 * their sets from that query, so a subclass that overrides 〇o0〇o0zycz gets matching name sets with
 * no further work; with the defaults both sets come back empty.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EmptyMemberScope implements MemberScope {
    @Override
    @NotNull
    public Collection<? extends PropertyInfo> 〇oOzycz(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        return CollectionsKt.emptyList();
    }

    @Override
    @NotNull
    public Collection<? extends MemberElement> O8〇oO8〇88zycz(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        return CollectionsKt.emptyList();
    }

    @Override
    @Nullable
    public ClassifierDescriptor2 〇O8zycz(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        // Null means no classifier exists under this name, so callers must handle it.
        return null;
    }

    @Override
    @NotNull
    public Collection<DeclarationDescriptor> 〇o0〇o0zycz(@NotNull DescriptorKindFilter descriptorKindFilter, @NotNull Function1<? super Name, Boolean> function1) {
        return CollectionsKt.emptyList();
    }

    public void 〇Ozycz(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        MemberScope.O8u3007oO8u300788zycz.O8〇oO8〇88zycz(this, name, lookupLocation);
    }

    @Override
    @NotNull
    public Set<Name> 〇Ooozycz() {
        // Asks for descriptors of the 〇O8O00oo〇zycz kind, using the filter from
        // FunctionsKt.O8〇oO8〇88zycz, and keeps only MemberElement results; other descriptor types
        // are dropped silently.
        Iterable<?> iterable = 〇o0〇o0zycz(DescriptorKindFilter.〇O8O00oo〇zycz, FunctionsKt.O8〇oO8〇88zycz());
        ArrayList<Object> list = new ArrayList<>();
        for (Object o : iterable) {
            if (o instanceof MemberElement) {
                list.add(o);
            }
        }
        // The LinkedHashSet removes duplicate names but keeps the order in which descriptors were
        // returned, so two overloads named foo give one entry.
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            set.add(((MemberElement) iterator.next()).getName());
        }
        return set;
    }

    @Override
    @NotNull
    public Set<Name> Oo0zycz() {
        // Same pattern as 〇Ooozycz, but it uses the 〇oO00Ozycz kind and keeps NamedDeclaration
        // results.
        Iterable<?> iterable = 〇o0〇o0zycz(DescriptorKindFilter.〇oO00Ozycz, FunctionsKt.O8〇oO8〇88zycz());
        ArrayList<Object> list = new ArrayList<>();
        for (Object o : iterable) {
            if (o instanceof NamedDeclaration) {
                list.add(o);
            }
        }
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            set.add(((NamedDeclaration) iterator.next()).getName());
        }
        return set;
    }
}
