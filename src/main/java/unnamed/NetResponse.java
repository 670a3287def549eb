package unnamed;

import com.android.volley.Response;

/** The answer handlers of the SDK's requests (volley's). */
public interface NetResponse {
    interface ResponseListener<T> extends Response.Listener<T> {
    }

    interface ErrorListener extends Response.ErrorListener {
    }
}
