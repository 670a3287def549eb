/*
 * Describes a type constructor: its built-ins, parameters, optional classifier, supertypes and
 * built-in flag, plus a refine step that returns another instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SourceElement2 extends TypeClassifierRef {
    @NotNull
    KotlinBuiltIns getBuiltIns();

    @NotNull
    List<ParameterInfo> getParameters();

    @Nullable
    ClassifierDescriptor2 getClassifier();

    boolean isBuiltin();

    @NotNull
    Collection<AbstractSimpleType> getSupertypes();

    @NotNull
    SourceElement2 refine(@NotNull TypeRefiner typeRefiner);
}
