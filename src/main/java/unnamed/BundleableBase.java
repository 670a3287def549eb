package unnamed;

/** A rating that can be put in a bundle: it tells whether a rating is set. */
public abstract class BundleableBase implements BundleConvertible {
    protected BundleableBase() {
    }

    /** Whether the rating has a value. */
    public abstract boolean isRated();
}
