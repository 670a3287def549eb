package unnamed;

/** Base of the ad value adapters: they apply parameters to a target, or compare two values. */
public abstract class AdAdapterBase {
    public void applyParams(Object target, Object params) {
    }

    public void compare(Object actual, Object value) {
    }
}
