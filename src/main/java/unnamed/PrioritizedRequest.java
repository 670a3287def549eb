package unnamed;

import com.android.volley.Request;

/**
 * Not Comparable, so sorted collections need an explicit comparator. run stays abstract.
 */
public abstract class PrioritizedRequest<T> implements Runnable{

    /**
     * The wrapped request.
     */
    public final Request<T> request;

    /**
     * Creates a wrapper around the given request.
     */
    public PrioritizedRequest(final Request<T> request) {
        this.request = request;
    }

    /**
     * Compares the underlying request of this wrapper with that of another one.
     *
     * @param another The wrapper to compare against.
     * @return The result of comparing the two underlying requests.
     */
    public int compareTo(final PrioritizedRequest<?> another) {
        // Unchecked cast. The order comes from Volley's Request.compareTo on the wrapped requests.
        return this.request.compareTo((Request<T>) another.request);
    }

}
