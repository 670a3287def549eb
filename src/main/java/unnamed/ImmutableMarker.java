package unnamed;

import com.google.errorprone.annotations.Immutable;

/** Supplier interface marked as immutable. */
@Immutable
public interface ImmutableMarker<T> extends GwtSupplier<T> {}
