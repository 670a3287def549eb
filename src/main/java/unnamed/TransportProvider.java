package unnamed;

import org.eclipse.jgit.lib.Repository;

import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class TransportProvider extends Transport {

    public static ConnectionFactory factory;

    static {
        factory = new UrlConnectionFactory();
    }

    /**
     * Change the global connection factory.
     *
     * @param factory new factory to replace the implementation.
     */
    public static void setFactory(final ConnectionFactory factory) {
        TransportProvider.factory = factory;
    }

    /** @return the global connection factory. */
    public static ConnectionFactory getFactory() {
        return factory;
    }

    public TransportProvider(Repository local, URIish uri) {
        super(local, uri);
    }

    public TransportProvider(URIish newURI) {
        super(newURI);
    }
}
