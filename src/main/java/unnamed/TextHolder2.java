/*
 * Immutable ValueBase holding a non-null string. The constructor passes null to the base.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TextHolder2 extends ValueBase {
    @NotNull
    private final String text;

    @NotNull
    public final String getText() {
        return this.text;
    }

    public TextHolder2(@NotNull String text) {
        super(null);
        this.text = text;
    }
}
