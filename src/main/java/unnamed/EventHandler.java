/*
 * Callback that receives a Finishable event, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface EventHandler {

    void handle(@Nullable Finishable event);

}
