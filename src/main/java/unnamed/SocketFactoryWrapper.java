/*
 * An SSL socket factory that passes every creation request to a delegate factory. A subclass then
 * adjusts each new socket in configureSocket before it is returned. Cipher-suite queries go
 * straight to the delegate. All six createSocket overloads share the same path through wrapSocket,
 * so configuration applies however the socket was made.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class SocketFactoryWrapper extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public SocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private SSLSocket wrapSocket(Socket socket) throws IOException {
        // Any Socket from the delegate that is not an SSLSocket makes this cast throw
        // ClassCastException before configureSocket runs.
        SSLSocket sslSocket = (SSLSocket) socket;
        this.configureSocket(sslSocket);
        return sslSocket;
    }

    /**
     * Runs once for each created socket before the caller receives it; an IOException thrown here
     * propagates out of createSocket.
     */
    public abstract void configureSocket(SSLSocket socket) throws IOException;

    @Override
    public SSLSocket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.wrapSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public SSLSocket createSocket(String host, int port) throws IOException {
        return this.wrapSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public SSLSocket createSocket() throws IOException {
        // The unconnected socket is configured here too, before the caller connects it.
        return wrapSocket(this.delegate.createSocket());
    }

    @Override
    public SSLSocket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers SSL over an existing socket; autoClose is passed through to the delegate
        // unchanged.
        return this.wrapSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public SSLSocket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.wrapSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public SSLSocket createSocket(InetAddress address, int port) throws IOException {
        return this.wrapSocket(this.delegate.createSocket(address, port));
    }
}
