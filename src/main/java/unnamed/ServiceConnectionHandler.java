/*
 * Serves one socket connection. It wraps the socket streams in buffers, reads the first pkt-line
 * to learn the requested service and its options, looks the service up in the ServerConfig and
 * passes itself to that service, which then uses getInput and getOutput. A positive configured
 * timeout, in seconds, limits only this first read and is cleared before the service runs.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class ServiceConnectionHandler {
    private final ServerConfig config;

    private InetAddress remoteAddress;

    private InputStream input;

    private OutputStream output;

    public ServiceConnectionHandler(ServerConfig config) {
        this.config = config;
    }

    public void handleConnection(Socket socket) throws IOException,
            ServiceNotEnabledException, ServiceNotAuthorizedException {
        input = new BufferedInputStream(socket.getInputStream());
        output = new BufferedOutputStream(socket.getOutputStream());

        if (config.getTimeout() > 0)
            socket.setSoTimeout(config.getTimeout() * 1000);

        // The first packet names the requested service.
        PacketLineIn pktIn = new PacketLineIn(input);
        String cmd = pktIn.readString();
        List<String> opts = null;
        // For the line svc NUL x NUL NUL a NUL b, the service is svc and the options are [a, b]; a
        // NUL with no double NUL leaves the options null.
        int nul = cmd.indexOf('\0');
        if (nul >= 0) {
            // Options follow a double NUL separator.
            final int nulopt = cmd.indexOf("\0\0");
            if (nulopt != -1) {
                opts = Arrays.asList(cmd.substring(nulopt + 2).split("\0"));
            }
            cmd = cmd.substring(0, nul);
        }

        ServiceHandler2 srv = getConfig().findService(cmd);
        // An unknown service ends the exchange without writing anything.
        if (srv == null)
            return; // Unknown service.

        socket.setSoTimeout(0);
        srv.handle(this, cmd, opts);
    }


    /**
     * Not set by handleConnection; the caller supplies it.
     */
    public void setRemoteAddress(InetAddress address) {
        remoteAddress = address;
    }

    public InputStream getInput() {
        return input;
    }

    public ServerConfig getConfig() {
        return config;
    }

    public OutputStream getOutput() {
        return output;
    }

    public InetAddress getRemoteAddress() {
        return remoteAddress;
    }
}
