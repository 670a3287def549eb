package unnamed;

import androidx.annotation.Nullable;

/**
 * Supplies a string value, which may be null.
 */
public interface StringProvider {
    /**
     * Callers must handle a null return.
     */
    @Nullable
    String getValue();
}
