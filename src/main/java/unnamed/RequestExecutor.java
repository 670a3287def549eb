package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * An interface for performing requests.
 */
public interface RequestExecutor {
    /**
     * Performs the specified request.
     *
     * @param request Request to process
     * @return A {@link NetworkResponse2} for the request
     * @throws VolleyError on errors
     */
    NetworkResponse2 performRequest(Request<?> request) throws VolleyError;
}
