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
    /** A preload's container: the ad is loaded and kept, not shown ([skipDisplay]: only filled). */
    private boolean preload;
    private boolean skipDisplay;
    /** The key of the ad shown in this container, where the caller names one. */
    private String key;

    public AdContainer() {
    }

    public AdContainer(ViewGroup container) {
        this.container = container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setSkipDisplay(boolean skipDisplay) {
        this.skipDisplay = skipDisplay;
    }

    public String getKey() {
        return key;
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
