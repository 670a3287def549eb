package unnamed;

import androidx.annotation.Nullable;

public interface CompletionCallback {
    /**
     * The error argument may be null, so implementations must handle it.
     */
    void onComplete(@Nullable CallbackError error);
}
