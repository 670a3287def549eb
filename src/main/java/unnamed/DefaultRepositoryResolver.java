package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/** The locator that finds no repository: every name is reported as not found. */
public final class DefaultRepositoryResolver implements RepositoryLocator<Object> {
    public static final DefaultRepositoryResolver INSTANCE = new DefaultRepositoryResolver();

    private DefaultRepositoryResolver() {
    }

    @Override
    public Repository open(Object req, String name)
            throws RepositoryNotFoundException, ServiceNotAuthorizedException,
            ServiceNotEnabledException, ServiceMayNotContinueException {
        return RepositoryLocator.fail(req, name);
    }
}
