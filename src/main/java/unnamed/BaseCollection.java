package unnamed;

/** An in-house ad whose events go to a listener of type L. */
public interface BaseCollection<L> extends AdInstance<L> {
}
