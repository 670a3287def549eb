/*
 * Listener that adds one callback reporting success or failure with a Bundle of results.
 */
package unnamed;

import android.os.Bundle;

public abstract interface ResultListener extends CombinedAdListener {

    public abstract void onResult(boolean success, Bundle bundle);
}
