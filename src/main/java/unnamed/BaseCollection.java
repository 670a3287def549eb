package unnamed;

/** An ad that tells its events to one listener. */
public interface BaseCollection<L> {
    void setAdListener(L listener);
}
