package unnamed;

import com.android.volley.Response;

/** The two callbacks of a volley request: its response and its error (volley's own listeners). */
public interface ResponseCallbacks {

    interface ResponseListener<T> extends Response.Listener<T> {
    }

    interface ErrorListener extends Response.ErrorListener {
    }
}
