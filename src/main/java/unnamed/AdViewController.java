/*
 * Declares a contract that builds an Android view over AdData2 nodes and has pause, resume and
 * destroy hooks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface AdViewController extends NodeCollection<AdData2> {
    View createView(Context context, ViewGroup container);

    void pause();

    void resume();

    void destroy();
}
