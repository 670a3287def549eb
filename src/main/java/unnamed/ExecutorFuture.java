/*
 * A Future that also accepts a Runnable to run on a given Executor; tests shouldn't mock it.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface ExecutorFuture<V> extends Future<V> {
    void execute(Runnable runnable, Executor executor);
}
