package unnamed;

/** Base of {@link ObjectHelper}. */
public abstract class ObjectHelperBase {
}
