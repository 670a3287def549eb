package unnamed;

/** Load result of a draw (full-screen feed) material ad. */
public interface DrawLoadCallback<T extends AdInstance<?>> extends AdListener5<T> {
}
