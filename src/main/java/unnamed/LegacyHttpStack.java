/*
 * Adapts a subclass's executeRequest result to the Apache HttpResponse that
 * ApacheHttpClientWrapper's performRequest returns. Subclasses supply only executeRequest; the
 * final performRequest copies the status code, headers and body stream into Apache objects.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public abstract class LegacyHttpStack implements ApacheHttpClientWrapper {

    // Wraps the result of executeRequest in an Apache HttpResponse.
    @Override
    @Deprecated
    public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        NetworkResponse networkresponse = executeRequest(request, additionalHeaders);
        // The status line always says HTTP/1.1 with an empty reason phrase, whatever the real
        // response used.
        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        BasicStatusLine statusLine = new BasicStatusLine(protocolVersion, networkresponse.getStatusCode(), "");
        BasicHttpResponse basicHttpResponse = new BasicHttpResponse(statusLine);
        List<Header> headerList = new ArrayList<>();
        // Headers are copied in iteration order, and repeated names stay as separate entries.
        for (NetworkHeader header : networkresponse.getHeaders()) {
            headerList.add(new BasicHeader(header.getName(), header.getValue()));
        }
        basicHttpResponse.setHeaders(headerList.toArray(new Header[0]));

        InputStream content = networkresponse.getContent();
        // With no body stream the response carries no entity at all; otherwise the stream is
        // handed over unread.
        if (content != null) {
            BasicHttpEntity basicHttpEntity = new BasicHttpEntity();
            basicHttpEntity.setContent(content);
            basicHttpEntity.setContentLength(networkresponse.getContentLength());
            basicHttpResponse.setEntity(basicHttpEntity);
        }

        return basicHttpResponse;
    }

    /**
     * Subclass hook that performs the actual request; its result must supply status, headers,
     * content and length.
     */
    public abstract NetworkResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;

}
