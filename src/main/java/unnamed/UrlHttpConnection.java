package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/** An {@link HttpConnection2} over the JDK's {@link HttpURLConnection}. */
public class UrlHttpConnection implements HttpConnection2 {
    private final HttpURLConnection wrappedUrlConnection;

    public UrlHttpConnection(URL url) throws IOException {
        this.wrappedUrlConnection = (HttpURLConnection) url.openConnection();
    }

    public UrlHttpConnection(URL url, Proxy proxy) throws IOException {
        this.wrappedUrlConnection = (HttpURLConnection) url.openConnection(proxy);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        wrappedUrlConnection.setRequestMethod(method);
    }

    @Override
    public boolean usingProxy() {
        return wrappedUrlConnection.usingProxy();
    }

    @Override
    public List<String> getHeaderValues(String name) {
        return wrappedUrlConnection.getHeaderFields().get(name);
    }

    @Override
    public int getConnectTimeout() {
        return wrappedUrlConnection.getConnectTimeout();
    }

    @Override
    public void setUseCaches(boolean usecaches) {
        wrappedUrlConnection.setUseCaches(usecaches);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameverifier)
            throws NoSuchAlgorithmException, KeyManagementException {
        ((HttpsURLConnection) wrappedUrlConnection).setHostnameVerifier(hostnameverifier);
    }

    @Override
    public void initSsl(KeyManager[] km, TrustManager[] tm, SecureRandom random)
            throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(km, tm, random);
        ((HttpsURLConnection) wrappedUrlConnection).setSSLSocketFactory(ctx.getSocketFactory());
    }

    @Override
    public void connect() throws IOException {
        wrappedUrlConnection.connect();
    }

    @Override
    public String getContentType() {
        return wrappedUrlConnection.getContentType();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return wrappedUrlConnection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        return wrappedUrlConnection.getResponseCode();
    }

    @Override
    public void setConnectTimeout(int timeout) {
        wrappedUrlConnection.setConnectTimeout(timeout);
    }

    @Override
    public void setDoOutput(boolean dooutput) {
        wrappedUrlConnection.setDoOutput(dooutput);
    }

    @Override
    public String getRequestProperty(String key) {
        return wrappedUrlConnection.getRequestProperty(key);
    }

    @Override
    public void setReadTimeout(int timeout) {
        wrappedUrlConnection.setReadTimeout(timeout);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        wrappedUrlConnection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setRequestProperty(String key, String value) {
        wrappedUrlConnection.setRequestProperty(key, value);
    }

    @Override
    public String getRequestMethod() {
        return wrappedUrlConnection.getRequestMethod();
    }

    @Override
    public URL getURL() {
        return wrappedUrlConnection.getURL();
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return wrappedUrlConnection.getHeaderFields();
    }

    @Override
    public String getResponseMessage() throws IOException {
        return wrappedUrlConnection.getResponseMessage();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return wrappedUrlConnection.getOutputStream();
    }

    @Override
    public void setChunkLength(int chunklen) {
        wrappedUrlConnection.setChunkedStreamingMode(chunklen);
    }

    @Override
    public void setDoInput(boolean doinput) {
        wrappedUrlConnection.setDoInput(doinput);
    }
}
