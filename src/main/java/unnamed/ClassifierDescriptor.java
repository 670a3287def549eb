/*
 * Declares a classifier node that exposes its builtins, supertypes, member scopes and contributed
 * names, plus a typed capability lookup. Visitors holds static helpers that report a null
 * containing declaration and route visitor dispatch to visitClassifierDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassifierDescriptor extends VisitableNode {
    @NotNull
    KotlinBuiltIns getBuiltIns();
    @NotNull
    List<ClassifierDescriptor> getSupertypes();
    @NotNull
    DescriptorScope getMemberScope(@NotNull FqName fqName);
    @NotNull
    Collection<FqName> getContributedDescriptors(@NotNull FqName fqName, @NotNull Function1<? super Name, Boolean> nameFilter);
    boolean isSubclassOf(@NotNull ClassifierDescriptor other);
    /**
     * Typed lookup key for getCapability; T ties the key to the type of the returned value, and
     * the name serves only as its string form.
     */
    public static final class Key2<T> {
        @NotNull
        private final String name;

        public Key2(@NotNull String name) {
            this.name = name;
        }

        @Override
        @NotNull
        public String toString() {
            return name;
        }
    }
    @Nullable
    <T> T getCapability(@NotNull ClassifierDescriptor.Key2<T> key);
    public static final class Visitors {
        /**
         * Always returns null, so a classifier using this helper reports no containing
         * declaration.
         */
        @Nullable
        public static VisitableNode getContainingDeclaration(ClassifierDescriptor _this) {
            return null;
        }
        /**
         * Double dispatch: hands this classifier and the caller's data to the visitor and returns
         * the visitor's result unchanged.
         */
        public static <R, D> R accept(ClassifierDescriptor _this, @NotNull DescriptorVisitor<R, D> visitor, D data) {
            return visitor.visitClassifierDescriptor(_this, data);
        }
    }
}
