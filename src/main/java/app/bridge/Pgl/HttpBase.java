package app.bridge.Pgl;

import java.io.Closeable;

/** The engine's HTTP calls: each answers {response code as text, body bytes or null}. */
public abstract class HttpBase {

    public abstract Object[] get(String url, String authHeader, String customHeader);

    public abstract Object[] download(String url, String destPath, String customHeader);

    public abstract Object[] post(String url, byte[] postData, String authHeader, String customHeader);

    protected static void closeInput(Closeable input) {
        IoUtils.closeQuietly(input);
    }

    protected static void closeOutput(Closeable output) {
        IoUtils.closeQuietly(output);
    }
}
