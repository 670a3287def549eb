/*
 * Declares a node that exposes its nested declarations, ClassStructure members filtered by a name
 * predicate, and its fully qualified Kotlin name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface Declaration2 extends AnnotationHolder2, Described {

    @NotNull Collection<Declaration2> getSubDeclarations();
    @NotNull public Collection<ClassStructure> getMembersFiltered(@NotNull Function1<? super Name, Boolean> p0);

    @NotNull public FqName getFqName();
}
