/*
 * ConnectionFactory that builds a new UrlHttpConnection on every call and passes the Proxy through
 * when one is given.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

public class UrlConnectionFactory implements ConnectionFactory {

    @Override
    public HttpConnection2 openWithProxy(URL url, Proxy proxy) throws IOException {
        return new UrlHttpConnection(url, proxy);
    }

    @Override
    public HttpConnection2 openConnection(URL url) throws IOException {
        return new UrlHttpConnection(url);
    }
}
