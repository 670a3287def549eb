package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/** An HTTP response as an HTTP stack hands it on: status, headers and, if any, the body's stream. */
public final class NetworkResponse {
    private final int statusCode;
    private final List<NetworkHeader> headers;
    private final int contentLength;
    private final InputStream content;

    public NetworkResponse(int statusCode, List<NetworkHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    public NetworkResponse(int statusCode, List<NetworkHeader> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<NetworkHeader> getHeaders() {
        return Collections.unmodifiableList(headers);
    }

    public int getContentLength() {
        return contentLength;
    }

    public InputStream getContent() {
        return content;
    }
}
