/*
 * Wraps a map from Integer keys to TypeQualifiers, keeping the given reference itself and
 * returning that same reference from getEntries.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EntryHolder {
    @NotNull
    private final Map<Integer, TypeQualifiers> entries;

    public EntryHolder(@NotNull Map<Integer, TypeQualifiers> entries) {
        this.entries = entries;
    }

    @NotNull
    public final Map<Integer, TypeQualifiers> getEntries() {
        return this.entries;
    }
}
