/*
 * Extends Volley's DefaultRetryPolicy so each retry logs the new retry count and times the base
 * retry call, printing the elapsed milliseconds only when they exceed the constant at the end.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class RetryTimingRequest extends DefaultRetryPolicy {
    public RetryTimingRequest(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        long totalTimeout = System.currentTimeMillis();
        // Throws once no attempts remain, which skips the logging and timing below.
        super.retry(volleyError);
        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.getCurrentRetryCount());
        totalTimeout = System.currentTimeMillis() - totalTimeout;
        if (totalTimeout > 1765423698324L) System.out.println(totalTimeout + "");
    }
}
