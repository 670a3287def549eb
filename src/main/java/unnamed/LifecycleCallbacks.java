package unnamed;

/** Lifecycle callbacks of a scrolling view (no members of their own). */
public interface LifecycleCallbacks {
}
