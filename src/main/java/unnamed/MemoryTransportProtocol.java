package unnamed;

import org.eclipse.jgit.transport.FetchConnection;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

public class MemoryTransportProtocol<C> extends TransportProtocol {
    /**
     * Static, so one value is shared by all instances; null means push connections fall back to
     * their inherited default.
     */
    private static BasePackFetchConnection.u3007Ooozycz sharedFetchFactory;

    private static final String SCHEME = "test";

    public final FetchFactory<C> packSource;
    public final PushFactory<C> packSink;

    /**
     * Entries are added by registerConnection and never removed here, so each URI stays openable
     * for the protocol's lifetime.
     */
    private final HashMap<URIish, MemoryTransportProtocol<C>.ConnectionEntry> connections;

    public MemoryTransportProtocol(FetchFactory<C> packSource, PushFactory<C> packSink) {
        this.packSource = packSource;
        this.packSink = packSink;
        this.connections = new HashMap<>();
    }

    public static BasePackFetchConnection.u3007Ooozycz getSharedFetchFactory() {
        return sharedFetchFactory;
    }

    public static void setSharedFetchFactory(BasePackFetchConnection.u3007Ooozycz fetchFactory) {
        sharedFetchFactory = fetchFactory;
    }

    @Override
    public Set<TransportProtocol.URIishField> Oo0zycz() {
        return Collections.emptySet();
    }

    @Override
    public Set<TransportProtocol.URIishField> 〇Ozycz() {
        return EnumSet.of(TransportProtocol.URIishField.HOST, TransportProtocol.URIishField.PATH);
    }

    // Registers a connection and returns the URI under which it can be opened
    public synchronized URIish registerConnection(C source, ConflictChunk target) {
        URIish uri;
        try {
            int pos = this.connections.size();
            uri = new URIish(SCHEME + "://" + SCHEME + "/conn" + pos);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }

        // The first argument becomes the entry's target and the second its config.
        this.connections.put(uri, new ConnectionEntry(source, target));
        return uri;
    }

    @Override
    public Transport 〇00oOOozycz(URIish uri, ConflictChunk local, String remoteName) throws NotSupportedException, TransportException {
        // Only URIs created by registerConnection resolve, matched by URIish equality; any other
        // URI gets NotSupportedException with the bundle's uriNotSupported message.
        ConnectionEntry entry = this.connections.get(uri);
        if (entry == null) {
            throw new NotSupportedException(MessageFormat.format(MessageBundle.getInstance().uriNotSupported, new Object[]{uri}));
        } else {
            return new MemoryTransport(local, uri, entry);
        }
    }

    @Override
    public String 〇oOzycz() {
        return MessageBundle.getInstance().testProtocolName;
    }

    @Override
    public Set<String> 〇o〇0O〇0Ozycz() {
        // Claims only the test scheme, matching the URIs registerConnection creates.
        return Collections.singleton(SCHEME);
    }

    /**
     * Inner class, so it reaches the enclosing protocol's packSource and packSink.
     */
    public class MemoryTransport extends Transport implements ConnectionOpener {
        private final MemoryTransportProtocol<C>.ConnectionEntry connection;

        public MemoryTransport(ConflictChunk local, URIish uri, MemoryTransportProtocol<C>.ConnectionEntry connection) {
            super(local, uri);
            this.connection = connection;
        }

        @Override
        public FetchConnection OO880zycz() throws NotSupportedException, TransportException {
            // Counts the open on the entry's shared config before passing it to the new
            // connection; the push method does the same.
            this.connection.config.incrementOpen();
            return new BasicFetchConnection<>(this, packSink, this.connection.target, this.connection.config);
        }

        @Override
        public PackParser2 o〇88zycz() throws NotSupportedException, TransportException {
            this.connection.config.incrementOpen();
            // Anonymous subclass so the fetch factory can be swapped through the static setter;
            // the check runs on every call, so a later setSharedFetchFactory also affects
            // connections already created.
            return new BasicPushConnection<C>(this, packSource, this.connection.target, this.connection.config) {
                @Override
                public BasePackFetchConnection.u3007Ooozycz 〇0oo0〇ozycz() {
                    return MemoryTransportProtocol.getSharedFetchFactory() != null ? MemoryTransportProtocol.getSharedFetchFactory() : super.〇0oo0〇ozycz();
                }
            };
        }

        /**
         * Nothing to release: the transport holds only the registered entry, which stays in the
         * protocol's map.
         */
        @Override
        public void close() {
        }
    }

    /**
     * Inner class bound to its protocol instance, pairing the target object with the config handed
     * to each connection.
     */
    public class ConnectionEntry {
        public final C target;
        public final ConflictChunk config;

        public ConnectionEntry(C target, ConflictChunk config) {
            this.target = target;
            this.config = config;
        }
    }
}
