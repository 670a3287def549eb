package unnamed;

/** Base of {@link TextHolder2}; the constructor's argument is a marker and is ignored. */
public abstract class ValueBase {
    protected ValueBase(Object marker) {
    }
}
