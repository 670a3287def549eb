package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** The SDK's retry policy of a request: volley's timeout, retry count and backoff multiplier. */
public class RetryPolicy2 extends DefaultRetryPolicy {

    public RetryPolicy2(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    public float getBackoff() {
        return getBackoffMultiplier();
    }
}
