/*
 * A Volley request that decodes the response body to a String using the charset named in the
 * response headers and hands it to a listener. cancel() clears that listener under a lock, so a
 * response delivered after cancellation is dropped.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class StringListenerRequest extends Request<String> {
    public StringListenerRequest(int method, String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.listener = listener;
    }

    public StringListenerRequest(String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        this(Method.GET, url, listener, errorListener);
    }

    private final Object lock = new Object();

    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<String> listener;

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener = null;
        // The listener is copied under the lock and invoked outside it. A concurrent cancel
        // therefore cannot null it mid-call, and the callback never runs while the lock is held.
        synchronized (lock) {
            listener = this.listener;
        }

        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;

        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // If the declared charset is unsupported, the body is decoded with the platform
            // default charset instead.
            parsed = new String(response.data);
        }

        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void cancel() {
        super.cancel();

        synchronized (lock) {
            // Clearing the listener after super.cancel() makes any later deliverResponse find null
            // and skip the callback.
            listener = null;
        }
    }
}
