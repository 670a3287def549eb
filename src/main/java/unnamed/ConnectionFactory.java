package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

/** Opens the HTTP connections that the git transports talk over. */
public interface ConnectionFactory {
    HttpConnection2 openWithProxy(URL url, Proxy proxy) throws IOException;

    HttpConnection2 openConnection(URL url) throws IOException;
}
