/*
 * Supplier that GWT-compatible code can use; redeclaring get only adds CanIgnoreReturnValue, so
 * Error Prone lets callers discard the result.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Supplier;

/**
 * A {@link java.util.function.Supplier} that is {@link GwtCompatible}.
 */
@FunctionalInterface
@GwtCompatible
public interface GwtSupplier<T> extends Supplier<T> {
  @Override
  @CanIgnoreReturnValue
  T get();
}
