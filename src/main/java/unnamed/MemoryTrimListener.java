/*
 * Memory-pressure callback for API 26 and up that routes low-memory events into onTrimMemory,
 * which does nothing for any level.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class MemoryTrimListener implements ActivityCallback, ComponentCallbacks2 {
    @Override
    public void onLowMemory() {
        // Low memory is reported as the UI-hidden trim level, so any work placed in onTrimMemory
        // also runs on this event.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        // Do nothing.
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
