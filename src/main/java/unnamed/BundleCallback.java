/*
 * Callback contract that delivers an integer status together with a Bundle of data.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onEvent(int status, Bundle bundle);
}
