/*
 * Answers each lookup it declares by forwarding the same arguments to the scope returned by
 * getDelegate, so a subclass only supplies that one scope and can override single lookups.
 * getDelegate is called again on every forward rather than cached, so a subclass may return a
 * different scope over time.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingMemberScope implements MemberScope {

    @NotNull
    public abstract MemberScope getDelegate();

    @Override
    @NotNull
    public Collection<MemberElement> O8〇oO8〇88zycz(@NotNull m31 name, @NotNull qw0 location) {
        // The cast is unchecked because of erasure, so an element of another type would only fail
        // later, when a caller reads it as MemberElement.
        return (Collection<MemberElement>) this.getDelegate().O8〇oO8〇88zycz(name, location);
    }

    @Override
    @NotNull
    public Set<m31> Oo0zycz() {
        return this.getDelegate().Oo0zycz();
    }

    @Override
    @Nullable
    public ClassifierDescriptor2 〇O8zycz(@NotNull m31 name, @NotNull qw0 location) {
        return this.getDelegate().〇O8zycz(name, location);
    }

    @Override
    @NotNull
    public Set<m31> 〇Ooozycz() {
        return this.getDelegate().〇Ooozycz();
    }

    @Override
    @NotNull
    public Collection<VisitableNode> 〇o0〇o0zycz(@NotNull m61 kindFilter, @NotNull Function1<? super m31, Boolean> nameFilter) {
        return this.getDelegate().〇o0〇o0zycz(kindFilter, nameFilter);
    }

    @Override
    @NotNull
    public Collection<PropertyInfo> 〇oOzycz(@NotNull m31 name, @NotNull qw0 location) {
        return (Collection<PropertyInfo>) this.getDelegate().〇oOzycz(name, location);
    }

}
