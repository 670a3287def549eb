/*
 * Connects to a remote repository over plain TCP, on port 9418 by default, and opens either a
 * receive-pack or an upload-pack session on it. The static PROTOCOL object accepts only the "git"
 * scheme and builds GitDaemonTransport instances, with or without a local repository. OO880zycz
 * and o〇88zycz each create an inner connection whose constructor opens a socket through
 * openSocket, wraps its streams in buffers, passes them to init, sends the service request through
 * sendCommand, and then calls 〇oO00Ozycz. Each connection owns its socket and releases it in its
 * own close, so the transport's close does nothing.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.FetchConnection;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

/**
 * This transport implements the git-daemon transport.
 */
public class GitDaemonTransport extends BaseTransport implements TransportHolder {
    /**
     * Protocol spec for git:// daemon transport service
     */
    public static final TransportProtocol PROTOCOL;

    /**
     * The default git:// port
     */
    public static final int DEFAULT_PORT = 9418;

    static {
        // Anonymous protocol object created once when the class loads; its methods return fixed
        // values, except the name, which is read from ConfigHolder3 on every call.
        PROTOCOL = new TransportProtocol() {
            @Override
            public String 〇oOzycz() {
                return ConfigHolder3.getInstance().protocolName;
            }

            @Override
            public Set<String> 〇o〇0O〇0Ozycz() {
                return Collections.singleton("git");
            }

            @Override
            public Set<URIishField> 〇Ozycz() {
                // Returns HOST and PATH in an unmodifiable set; a new set is built on every call.
                return Collections.unmodifiableSet(EnumSet.of(URIishField.HOST, URIishField.PATH));
            }

            @Override
            public Set<URIishField> Oo0zycz() {
                return Collections.unmodifiableSet(EnumSet.of(URIishField.PORT));
            }

            @Override
            public int 〇o0〇o0zycz() {
                return 9418;
            }

            @Override
            public Transport 〇00oOOozycz(URIish uri, Repository local, String remoteName) throws NotSupportedException {
                return new GitDaemonTransport(local, uri);
            }

            @Override
            public Transport 〇〇zycz(URIish uri) throws NotSupportedException, TransportException {
                return new GitDaemonTransport(uri);
            }
        };
    }

    public GitDaemonTransport(Repository local, URIish uri) {
        super(local, uri);
    }

    public GitDaemonTransport(URIish uri) {
        super(uri);
    }

    /**
     * Empty because the sockets belong to the connection objects, which close them themselves.
     */
    @Override
    public void close() {
    }

    @Override
    public FetchConnection OO880zycz() throws TransportException {
        FetchConnection pushConnectionImpl = new PushConnectionImpl();
        return pushConnectionImpl;
    }

    /**
     * Writes the daemon request as one packet line and flushes it, since the output stream
     * underneath is buffered. Example: service git-upload-pack, path /r.git, host h and port 9000
     * give "git-upload-pack /r.git\0host=h:9000\0"; with port 9418, 0 or -1 the ":port" part is
     * left out.
     */
    public void sendCommand(String serviceName, PacketLineWriter pckOut)
            throws IOException {
        StringBuilder requestStr = new StringBuilder();
        requestStr.append(serviceName);
        requestStr.append(' ');
        requestStr.append(OO0Ozycz.getPath());
        requestStr.append('\0');
        requestStr.append("host=");
        requestStr.append(OO0Ozycz.getHost());
        if (OO0Ozycz.getPort() > 0
                && OO0Ozycz.getPort() != GitDaemonTransport.DEFAULT_PORT) {
            requestStr.append(":");
            requestStr.append(OO0Ozycz.getPort());
        }
        requestStr.append('\0');
        pckOut.writeString(requestStr.toString());
        pckOut.flush();
    }

    @Override
    public RemoteTransport o〇88zycz() throws TransportException {
        RemoteTransport fetchConnectionImpl = new FetchConnectionImpl();
        return fetchConnectionImpl;
    }

    public Socket openSocket() throws TransportException {
        // The value from 〇0oo0〇ozycz() is treated as seconds and turned into milliseconds, so 5
        // gives 5000; zero or a negative value gives 0, which Socket.connect treats as no timeout.
        int connectTimo = 〇0oo0〇ozycz() > 0 ? 〇0oo0〇ozycz() * 1000 : 0;
        // A port of 0 or below falls back to 9418.
        int port = OO0Ozycz.getPort() > 0 ? OO0Ozycz.getPort() : DEFAULT_PORT;
        Socket socket = new Socket();
        try {
            InetAddress addr = InetAddress.getByName(OO0Ozycz.getHost());
            // Binding to null picks an ephemeral local port and any local address before
            // connecting.
            socket.bind(null);
            socket.connect(new InetSocketAddress(addr, port), connectTimo);
            return socket;
        } catch (IOException e) {
            // The unconnected socket is closed before the error is reported; a failure while
            // closing is ignored, so the original error is the one that gets thrown.
            try {
                socket.close();
            } catch (IOException eClose) {
            }
            TransportException ex;
            // An unknown host gets the configured message, a refused connection keeps only its own
            // message, and any other I/O error is also attached as the cause.
            if (e instanceof UnknownHostException) {
                ex = new TransportException(OO0Ozycz
                        , ConfigHolder3.getInstance().unknownHostMessage);
            } else if (e instanceof ConnectException) {
                ex = new TransportException(OO0Ozycz, e.getMessage());
            } else {
                ex = new TransportException(OO0Ozycz, e.getMessage(), e);
            }
            throw ex;
        }
    }

    /**
     * Receive-pack session that sends git-receive-pack during construction and owns its socket
     * until close.
     */
    public class PushConnectionImpl extends PushConnectionBase {
        private Socket socket;

        public PushConnectionImpl() throws TransportException {
            super(GitDaemonTransport.this);
            socket = openSocket();
            try {
                InputStream inputStream = socket.getInputStream();
                OutputStream outputStream = socket.getOutputStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                init(bufferedInputStream, bufferedOutputStream);
                sendCommand("git-receive-pack", o80zycz);
            } catch (IOException e) {
                // Releases the socket before the error is thrown, so a constructor that fails
                // leaves no open connection.
                close();
                throw new TransportException(〇0o0o〇8O〇zycz
                        , ConfigHolder3.getInstance().connectionFailedMessage, e);
            }
            〇oO00Ozycz();
        }

        @Override
        public void close() {
            super.close();
            // The null check and the reset in finally make a second close do nothing, even if the
            // first socket close failed.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                } finally {
                    socket = null;
                }
            }
        }
    }

    /**
     * Same setup as PushConnectionImpl, but requests git-upload-pack instead.
     */
    public class FetchConnectionImpl extends BasePackFetchConnection {
        private Socket socket;

        public FetchConnectionImpl() throws TransportException {
            super(GitDaemonTransport.this);
            socket = openSocket();
            try {
                InputStream inputStream = socket.getInputStream();
                OutputStream outputStream = socket.getOutputStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                init(bufferedInputStream, bufferedOutputStream);
                sendCommand("git-upload-pack", o80zycz);
            } catch (IOException e) {
                close();
                throw new TransportException(〇0o0o〇8O〇zycz
                        , ConfigHolder3.getInstance().connectionFailedMessage, e);
            }
            〇oO00Ozycz();
        }

        @Override
        public void close() {
            super.close();
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                } finally {
                    socket = null;
                }
            }
        }
    }
}
