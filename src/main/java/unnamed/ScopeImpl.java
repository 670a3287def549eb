/*
 * Class descriptor built from a containing declaration and a qualified name, whose getScopeKind
 * always returns the shared MemberScope.Empty singleton instead of building a scope per instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public final class ScopeImpl extends ClassDescriptorBase {

	public ScopeImpl(@NotNull ClassifierDescriptor containingDeclaration, @NotNull FqName fqNameOrNull) {
		super(containingDeclaration, fqNameOrNull);
	}

	@Override
	@NotNull
	public MemberScope.Empty getScopeKind() {
		return MemberScope.Empty.INSTANCE;
	}
}
