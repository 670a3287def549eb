/*
 * Describes a class's structure for the Kotlin reflection loader types imported here, joining the
 * listener, modifier and type-parameter contracts it extends with accessors for its name, kind
 * flags, members and enclosing class. Collection getters are declared non-null, while the
 * qualified name, outer class and origin kind may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassStructure extends CombinedLoadListener, DescriptorModifiers, TypeParametersOwner {
    @Nullable
    FqName getFqName();

    @NotNull
    Collection<Name> getNestedClassNames();

    boolean isInterface();

    boolean isAnnotation();

    boolean isStatic();

    @NotNull
    Collection<ItemsProvider> getConstructors();

    @NotNull
    Collection<MethodStructure> getMethods();

    @NotNull
    Collection<FieldStructure> getFields();

    @NotNull
    Collection<NestedClassStructure> getInnerClasses();

    @Nullable
    ClassStructure getOuterClass();

    @Nullable
    LightClassOriginKind getOriginKind();
}
