/*
 * Volley retry contract; retry rethrows the error when retrying must stop.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface RetryPolicy {

    public int getCurrentTimeout();

    public int getCurrentRetryCount();

    public void retry(VolleyError error) throws VolleyError;
}
