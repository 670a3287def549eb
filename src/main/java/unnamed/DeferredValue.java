/*
 * Holds a value that is set at most once, through either submit or deliver. Levels counted by
 * incrementPending while the value is still unset each add a "[" to the converter's text form
 * before it is parsed back.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeferredValue<T> {

    private ValueConverter<T> converter;
    /**
     * Grows only while value is null, so increments after the value is set have no effect.
     */
    private int pendingCount;

    @Nullable
    private T value;

    public DeferredValue(@NotNull ValueConverter<T> converter) {
        this.converter = converter;
    }

    public void submit(@NotNull T value) {
        setValueOnce(value);
    }

    public void incrementPending() {
        T value = this.value;
        if (value == null) {
            pendingCount++;
        }
    }

    /**
     * Sets the value only once; with pending levels it is rebuilt from a "[" prefix plus the formatted value.
     */
    public final void setValueOnce(@NotNull T value) {
        // With two pending levels, a value formatted as X is stored as converter.parse("[[X").
        if (this.value == null) {
            this.value = pendingCount > 0
                    ? converter.parse(StringsKt.repeat("[", pendingCount) + converter.format(value))
                    : value;
        }
    }

    public void deliver(@NotNull Name notUsed, @NotNull T value) {
        setValueOnce(value);
    }

    public void onReset() {
    }
}
