/*
 * An SSLSocketFactory wrapper that passes each of its five createSocket overloads and both
 * cipher-suite queries to another factory. It then restricts every resulting SSLSocket to one
 * fixed protocol list. HttpClient installs it on devices below API 20. Sockets from the delegate
 * that are not SSLSocket instances pass through unchanged.
 */
package app.bridge.Pgl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * This list is shared by all instances. setEnabledProtocols replaces the socket's list with
     * exactly these entries, so any protocol not named here is disabled.
     */
    private static final String[] ENABLED_PROTOCOLS = {(String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})};

    /**
     * This is the factory that actually builds the sockets and supplies the cipher suites. It is
     * set once in the constructor.
     */
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.delegate = sSLSocketFactory;
    }

    /**
     * Cipher suite lists come straight from the delegate; only the protocols are changed.
     */
    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    /**
     * This overload layers over an existing connected socket. The boolean says whether closing the
     * SSL socket also closes the underlying one.
     */
    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        Socket createSocket = this.delegate.createSocket(socket, str, i, z);
        // The instanceof check keeps a delegate that returns a plain Socket from failing with a
        // cast error.
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }
        return createSocket;
    }

    /**
     * This connects to a host and port. A failure to resolve the host surfaces as an
     * UnknownHostException from the delegate.
     */
    @Override // java.net.SocketFactory
    public final Socket createSocket(String str, int i) throws IOException, UnknownHostException {
        Socket createSocket = this.delegate.createSocket(str, i);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }
        return createSocket;
    }

    @Override // java.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }
        return createSocket;
    }

    /**
     * The overloads taking a local address and port bind the client side before connecting, and
     * the protocol restriction is applied in the same way.
     */
    @Override // java.net.SocketFactory
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException, UnknownHostException {
        Socket createSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }
        return createSocket;
    }

    @Override // java.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }
        return createSocket;
    }
}
