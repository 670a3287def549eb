/*
 * Interface for a scope that has a qualified name, a source classifier, a list of declaration
 * fragments and a member scope. The nested helper gives a default emptiness test based on the
 * declarations list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface DescriptorScope extends VisitableNode {

    @NotNull
    FqName getName2();

    @NotNull
    ClassifierDescriptor getSource();

    @NotNull
    List<ScopeFragment> getDeclarations();

    boolean isEmpty();

    @NotNull
    MemberScope getMemberScope();

    public static final class ScopeHelpers {
        /**
         * Reports empty exactly when getDeclarations returns an empty list, so a scope with one or
         * more fragments is never empty here.
         */
        public static final boolean isEmptyScope(DescriptorScope $this) {
            return $this.getDeclarations().isEmpty();
        }
    }
}
