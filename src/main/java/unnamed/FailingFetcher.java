package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public final class FailingFetcher implements ServiceHandler<Object> {
    public static final FailingFetcher INSTANCE = new FailingFetcher();

    // The helper is expected to throw; reaching the next line is an error
    @Override
    public final PackRequest serve(Object result, Repository chunk) throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        ServiceHandler.reject(result, chunk);
        throw null;
    }

}
