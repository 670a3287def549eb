/*
 * Extends Scope with a single accessor whose settings result is declared never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConfigSource2 extends Scope {
    @NotNull
    AbstractSimpleType getSettings();
}
