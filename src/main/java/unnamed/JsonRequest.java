/*
 * Base Volley request that sends an optional string body as UTF-8 bytes with a JSON content type
 * and hands parsed results to a listener. Subclasses supply parseNetworkResponse; Volley then
 * calls deliverResponse with the parsed value. The listener is the only mutable state:
 * deliverResponse reads it under the lock and cancel clears it under the same lock, so no callback
 * starts after cancel has returned.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest<T> extends Request<T> {
    /** Charset for request. */
    public static final String PROTOCOL_CHARSET = "utf-8";

    /** Content type for request. */
    private static final String CONTENT_TYPE =
            String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    /**
     * Monitor shared by deliverResponse and cancel so that reading and clearing the listener do
     * not race across threads.
     */
    private final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    private Response.Listener<T> listener;

    @Nullable private final String requestBody;

    @Deprecated
    public JsonRequest(
            java.lang.String url,
            String requestBody,
            Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        // Delegates to the main constructor, passing -1 as the method value.
        this(-1, url, requestBody, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public void deliverResponse(T response) {
        Response.Listener<T> listener;
        // Copies the reference under the lock, then calls it outside the lock, so a slow or
        // re-entrant callback never holds the lock; a null copy means the request was cancelled.
        synchronized (lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    @Deprecated
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body yields a null array, so no body bytes are sent.
            return requestBody == null ? null : requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            // Encoding failure is logged and treated like a missing body by returning null.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, PROTOCOL_CHARSET);
            return null;
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            // Clearing the listener after the superclass marks the request cancelled makes any
            // later deliverResponse skip the callback.
            listener = null;
        }
    }

    @Deprecated
    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    public JsonRequest(
            int method,
            java.lang.String url,
            @Nullable String requestBody,
            Response.Listener<T> listener,
            @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);
}
