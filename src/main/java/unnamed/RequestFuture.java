/*
 * Turns a Volley request's asynchronous callbacks into a blocking Future. The request calls
 * onResponse or onErrorResponse, which record the outcome under the object's monitor and wake
 * every thread waiting in get. setRequest must be called for cancel and isCancelled to work, since
 * both return false while no request is set. Once an error is stored, get throws
 * ExecutionException even if a response also arrived.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<T> implements Future<T>, ResponseCallbacks.ResponseListener<T>,
        ResponseCallbacks.ErrorListener {
    private Request<?> request;
    private boolean done = false;
    private T response;
    private VolleyError error;


    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<>();
    }


    private RequestFuture() {
    }

    public void setRequest(Request<?> request) {
        this.request = request;
    }


    /**
     * Returns true only when a request is set and the future is not yet done; cancelling the
     * request makes isCancelled, and so isDone, report true.
     */
    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (request == null) {
            return false;
        }
        if (!isDone()) {
            request.cancel();
            return true;
        }
        return false;
    }


    @Override
    public T get() throws InterruptedException, ExecutionException {
        // An untimed wait ends on a result, an error or cancellation; cancellation leaves done
        // false, so awaitResult throws TimeoutException and this method rethrows it as
        // AssertionError.
        try {
            return awaitResult(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }


    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        // TimeUnit.convert truncates, so 500 microseconds becomes 0 ms, which awaitResult treats
        // as no wait at all.
        return awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }


    /**
     * A null timeout waits until done. A positive value waits until a deadline on
     * SystemClock.uptimeMillis, recomputing the remaining time after each wake so early wakeups do
     * not cut the wait short. Zero or less checks once and returns or throws at once.
     */
    private synchronized T awaitResult(Long timeoutMs)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (error != null) {
            throw new ExecutionException(error);
        }

        if (done) {
            return response;
        }


        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long now = SystemClock.uptimeMillis();
            long deadline = now + timeoutMs;
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = SystemClock.uptimeMillis();
            }
        }

        // Error is tested before done, so a stored error outranks any response.
        if (error != null) {
            throw new ExecutionException(error);
        }

        if (!done) {
            throw new TimeoutException();
        }

        return response;
    }


    @Override
    public boolean isCancelled() {
        if (request == null) {
            return false;
        }
        return request.isCanceled();
    }


    @Override
    public synchronized boolean isDone() {
        return done || error != null || isCancelled();
    }


    @Override
    public synchronized void onResponse(T response) {
        done = true;
        this.response = response;
        notifyAll();
    }


    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        notifyAll();
    }

}
