/*
 * Performs blocking HTTP GET, POST and file-download requests over HttpURLConnection, with all
 * three public methods calling one shared request routine with different arguments. For HTTPS it
 * lazily builds an SSLContext-based socket factory once per instance, and below API 20 it wraps
 * that factory in TlsSocketFactory to restrict the enabled protocols. Each call is timed through
 * an EventHandler.Tracker, which is told of success or failure along with a response header and
 * the status code. The result is a two-element array holding the status code as a string and
 * either the body bytes or null.
 */
package app.bridge.Pgl;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTP client
 */
public final class HttpClient extends HttpBase {
    /**
     * This factory is created on the first HTTPS request and reused afterwards. It stays null if
     * building the SSLContext fails, and connections then keep their default factory.
     */
    private SSLSocketFactory sslSocketFactory;

    /**
     * A non-null downloadPath streams a 200 body to that file and leaves the returned data null;
     * otherwise the body is buffered in memory. responseCode stays -1 when no response was
     * obtained.
     */
    private Object[] performRequest(String urlString, byte[] postData, String authHeader, String customHeader, String downloadPath, boolean isPost) {
        HttpURLConnection connection = null;
        DataOutputStream dos = null;
        BufferedInputStream bis = null;
        byte[] data = null;
        EventHandler.Tracker tracker = new EventHandler.Tracker();
        int responseCode = -1;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            if (connection instanceof HttpsURLConnection) {
                try {
                    if (this.sslSocketFactory == null) {
                        // The null check is repeated inside the class lock so that two threads
                        // which both saw null build the factory only once.
                        synchronized (HttpClient.class) {
                            if (this.sslSocketFactory == null) {
                                SSLContext sslContext = SSLContext.getInstance((String) (Build.VERSION.SDK_INT >= 20 ? com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}) : com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})));
                                // Null key managers, trust managers and random source make the
                                // context use the platform defaults.
                                sslContext.init(null, null, null);
                                this.sslSocketFactory = sslContext.getSocketFactory();
                            }
                        }
                    }
                    // Below API 20 the factory is wrapped, so every socket it makes gets
                    // TlsSocketFactory's fixed protocol list.
                    if (this.sslSocketFactory != null) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(Build.VERSION.SDK_INT < 20 ? new TlsSocketFactory(this.sslSocketFactory) : this.sslSocketFactory);
                    }
                } catch (Exception e) {
                    // keep the connection's default socket factory
                }
            }
            // The limits are 10 s to connect and 5 s per read. A timeout throws and is handled as
            // a failure in the catch block.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            connection.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            connection.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            connection.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            // Blank or whitespace-only values are skipped rather than sent as empty headers. The
            // auth value is first formatted into a fixed template.
            if (authHeader != null && authHeader.trim().length() > 0) {
                connection.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), String.format((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), authHeader));
            }
            if (customHeader != null && customHeader.trim().length() > 0) {
                connection.setRequestProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), customHeader);
            }
            // Timing starts after the headers are set, just before the body is written or the
            // response is awaited.
            tracker.start(urlString);
            if (isPost) {
                connection.setRequestMethod((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                connection.setDoOutput(true);
                dos = new DataOutputStream(connection.getOutputStream());
                dos.write(postData);
                dos.flush();
            }
            // getResponseCode sends the request if it has not been sent yet, so a GET goes out
            // here.
            responseCode = connection.getResponseCode();
            tracker.reportSuccess(connection.getHeaderField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})), responseCode);
            // Any code other than 200, including other 2xx codes, returns the code with null data
            // and leaves the body unread.
            if (responseCode == 200) {
                bis = new BufferedInputStream(connection.getInputStream());
                OutputStream bos = null;
                if (downloadPath != null) {
                    bos = new FileOutputStream(downloadPath);
                } else {
                    bos = new ByteArrayOutputStream();
                }
                byte[] block = new byte[256];
                int len;
                while ((len = bis.read(block)) > 0) {
                    bos.write(block, 0, len);
                }
                bos.flush();
                // Only the in-memory case yields bytes; a file download leaves data null.
                if ((bos instanceof ByteArrayOutputStream)) {
                    data = ((ByteArrayOutputStream) bos).toByteArray();
                }
                bos.close();
            }
        } catch (Exception e) {
            // Any failure, even after a partial read, discards data and reports the failure with
            // whatever code had been read, or -1 if none was.
            data = null;
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            tracker.reportFailure(connection != null ? connection.getHeaderField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})) : null, responseCode);
        } finally {
            // The streams and the connection are released whether or not the request succeeded.
            closeInput(bis);
            closeOutput(dos);
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
                }
            }
        }
        // For example, a 404 gives {"404", null} and a connect failure gives {"-1", null}.
        return new Object[]{String.valueOf(responseCode), data};
    }

    @Override
    public final Object[] get(String urlString, String authHeader, String customHeader) {
        // A plain GET sends no body, and the response body is returned in memory.
        return performRequest(urlString, null, authHeader, customHeader, null, false);
    }

    @Override
    public final Object[] download(String urlString, String destPath, String customHeader) {
        // A download sends no auth header, and the body goes to destPath, so the returned data
        // slot is null.
        return performRequest(urlString, null, null, customHeader, destPath, false);
    }

    @Override
    public final Object[] post(String urlString, byte[] postData, String authHeader, String customHeader) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        // A POST writes postData as the request body after the method is set and output is
        // enabled.
        return performRequest(urlString, postData, authHeader, customHeader, null, true);
    }
}
