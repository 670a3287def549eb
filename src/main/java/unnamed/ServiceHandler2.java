package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/** A service a {@link ServiceConnectionHandler} hands a connection to, with the command and its options. */
public interface ServiceHandler2 {
    void handle(ServiceConnectionHandler connection, String command, List<String> options)
            throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException;
}
