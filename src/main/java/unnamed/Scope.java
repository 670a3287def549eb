/*
 * A BaseConfigSource that also exposes a non-null ClassDescriptor2 context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * BaseConfigSource作用域
 */
public interface Scope extends BaseConfigSource {

    @NotNull
    ClassDescriptor2 getContext();

}
