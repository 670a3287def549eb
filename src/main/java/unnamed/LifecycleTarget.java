package unnamed;

/** A target that follows its host's start. */
public interface LifecycleTarget {

    void onStart();
}
