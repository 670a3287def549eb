/*
 * Declares read access to annotations: all of them as a collection, a lookup of one by fully
 * qualified name, and a deprecation flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationHolder2 extends Described {
    @NotNull
    Collection<AnnotationItem> getAnnotations();

    @Nullable
    AnnotationItem findAnnotation(@NotNull FqName fqName);

    boolean isDeprecated();
}
