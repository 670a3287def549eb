/*
 * Creates an UploadPack for a request and a repository; the DEFAULT instance refuses every
 * request.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface UploadPackFactory<C> {
    /**
     * Refers to denyUploadPack, so every call throws ServiceNotEnabledException and never returns
     * a pack.
     */
    UploadPackFactory<?> DEFAULT = UploadPackFactory::denyUploadPack;

    UploadPack createUploadPack(C request, Repository db) throws ServiceNotEnabledException, ServiceNotAuthorizedException;

    static UploadPack denyUploadPack(Object unused, Repository repository)
            throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        throw new ServiceNotEnabledException();
    }
}
