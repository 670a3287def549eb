package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link Future} which forwards all its method calls to the future returned by {@code delegate()}.
 */
@GwtCompatible
@CanIgnoreReturnValue
public abstract class ForwardingFuture<V> extends DelegatingObject
        implements Future<V> {

    /**
     * A subclass must define this to complete the contract for this {@code Future}. It may simply
     * forward to an identical method of a held object, or an object that holds derived
     * functionality, or a mock object.
     *
     * @return the object to which this instance forwards all public methods
     */
    @Override
    public abstract Future<? extends V> delegate();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override
    public boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate().isDone();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, unit);
    }

    /**
     * A simplified version of {@link ForwardingFuture} where subclasses can pass in an already
     * constructed {@link Future} as the delegate.
     */
    public abstract static class SimpleForwardingFuture<V> extends ForwardingFuture<V> {
        private final Future<V> delegateFuture;

        public SimpleForwardingFuture(Future<V> delegate) {
            this.delegateFuture = Preconditions3.checkNotNull(delegate);
        }

        @Override
        public final Future<V> delegate() {
            return delegateFuture;
        }
    }
}
