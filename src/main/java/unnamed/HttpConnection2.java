/*
 * Declares a connection abstraction whose methods match java.net.HttpURLConnection, plus SSL setup
 * through initSsl and setHostnameVerifier. Callers can drive an HTTP or HTTPS request without
 * depending on a concrete connection class. As HttpURLConnection requires, setup calls such as the
 * method, timeouts, headers and streaming mode belong before connect or any stream access.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public interface HttpConnection2 {

    /**
     * Standard HTTP status codes, declared out of numeric order: success (200, 203), redirects
     * (301, 302, 303, 307, 308) and client errors (401, 403, 404).
     */
    int HTTP_OK = 200;
    int HTTP_TEMP_REDIRECT = 307;
    int HTTP_FORBIDDEN = 403;
    int HTTP_MOVED_PERM = 301;
    int HTTP_NON_AUTHORITATIVE = 203;
    int HTTP_PERM_REDIRECT = 308;
    int HTTP_MOVED_TEMP = 302;
    int HTTP_SEE_OTHER = 303;
    int HTTP_NOT_FOUND = 404;
    int HTTP_UNAUTHORIZED = 401;

    void setRequestMethod(String method) throws ProtocolException;

    boolean usingProxy();

    List<String> getHeaderValues(@NonNull String receive_pack);

    int getConnectTimeout();

    void setUseCaches(boolean b);

    void setHostnameVerifier(HostnameVerifier hostnameVerifier) throws NoSuchAlgorithmException, KeyManagementException;

    void initSsl(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException;

    void connect() throws IOException;

    String getContentType();

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    void setConnectTimeout(int timeout);

    void setDoOutput(boolean b);

    String getRequestProperty(@NonNull String acceptEncoding);

    void setReadTimeout(int timeout);

    /**
     * This and setChunkLength mirror HttpURLConnection's fixed-length and chunked streaming modes,
     * which are alternative ways to send a body of known or unknown length.
     */
    void setFixedLengthStreamingMode(int length);

    void setRequestProperty(String if_none_match, String s);

    String getRequestMethod();

    java.net.URL getURL();

    Map<String, List<String>> getHeaderFields();

    String getResponseMessage() throws IOException;

    OutputStream getOutputStream() throws IOException;

    void setChunkLength(int chunkSize);

    void setDoInput(boolean b);
}
