package unnamed;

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
}
