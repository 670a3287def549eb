package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A loaded in-house material ad that draws its own view (splash). */
public interface MaterialAd extends NodeCollection<AdErrorCallback> {
    View getView(Context context, ViewGroup container);

    void pause();

    void resume();
}
