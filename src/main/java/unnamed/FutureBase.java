package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;

/**
 * An abstract base extending {@code AbstractFuture<V>}.
 */
@GwtCompatible(emulated = true)
public abstract class FutureBase<V extends Object> extends AbstractFuture<V> {}
