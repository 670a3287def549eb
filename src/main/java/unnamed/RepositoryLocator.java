/*
 * Opens a repository by name for a request context, and provides a shared default resolver
 * together with a helper that always fails.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface RepositoryLocator<C> {
    public static final RepositoryLocator<?> DEFAULT = DefaultRepositoryResolver.INSTANCE;

    Repository open(C req, String name)
            throws RepositoryNotFoundException, ServiceNotAuthorizedException,
            ServiceNotEnabledException, ServiceMayNotContinueException;

    /**
     * Always throws RepositoryNotFoundException carrying the name. Its parameters and exceptions
     * match open, so RepositoryLocator::fail can serve as a locator that rejects every name.
     */
    static Repository fail(Object req, String name)
            throws RepositoryNotFoundException, ServiceNotAuthorizedException,
            ServiceNotEnabledException, ServiceMayNotContinueException {
        throw new RepositoryNotFoundException(name);
    }
}
