package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

/**
 * Where a position's ad shows: the view group the caller hands in (the splash or banner container);
 * full-screen ads leave it empty.
 */
public class AdContainer {
    private ViewGroup container;

    public AdContainer() {
    }

    public AdContainer(ViewGroup container) {
        this.container = container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getViewGroup() {
        return container;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    /** The activity the container shows in, or null. */
    public Activity getActivity() {
        Context context = container != null ? container.getContext() : null;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
