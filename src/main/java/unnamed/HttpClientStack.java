/*
 * Adapts an Apache HTTP response to the legacy stack's NetworkResponse. It runs the request
 * through the wrapper, copies every header into a NetworkHeader, and returns the status, headers,
 * content length and body stream. A connect timeout from the Apache client is rethrown as a
 * SocketTimeoutException.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public class HttpClientStack extends LegacyHttpStack {

    private final ApacheHttpClientWrapper clientWrapper;

    public HttpClientStack(ApacheHttpClientWrapper clientWrapper) {
        this.clientWrapper = clientWrapper;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request,
            Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        HttpResponse response;
        try {
            response = clientWrapper.execute(request, additionalHeaders);
        } catch (ConnectTimeoutException e) {
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = response.getStatusLine().getStatusCode();

        Header[] headers = response.getAllHeaders();
        List<NetworkHeader> response_headers =
                new ArrayList<NetworkHeader>(headers.length);
        for (Header h : headers) {
            response_headers.add(new NetworkHeader(h.getName(), h.getValue()));
        }
        // A response without an entity yields a NetworkResponse carrying only the status and
        // headers.
        if (response.getEntity() == null) {
            return new NetworkResponse(statusCode, response_headers);
        }
        long contentLength = response.getEntity().getContentLength();
        // Rejects lengths that do not fit in an int: 3000000000 casts to a negative int and fails
        // here, while -1 for an unknown length survives the cast and passes.
        if ((int) contentLength != contentLength) {
            throw new IOException("Response too large: " + contentLength);
        }
        return new NetworkResponse(statusCode, response_headers, (int) response.getEntity()
                .getContentLength(), response.getEntity().getContent());
    }
}
