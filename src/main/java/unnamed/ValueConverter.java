/*
 * Converts values of type T to and from strings, normalizes them and supplies a default, all
 * non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueConverter<T extends Object> {
    @NotNull
    T normalize(@NotNull T value);

    @NotNull
    T defaultValue();

    @NotNull
    String format(@NotNull T value);

    @NotNull
    T parse(@NotNull String value);

    @NotNull
    T parseLenient(@NotNull String value);
}
