/*
 * Exposes an element's annotations as a TypeSet that is never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    TypeSet getAnnotations();
}
