package unnamed;

/** The callback an {@link ErrorHandler} acts on. */
public interface ErrorCallback {
}
