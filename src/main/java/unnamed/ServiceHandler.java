package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Handler for a service.
 *
 * @param <C>
 *            a connection type.
 */
public interface ServiceHandler<C> {
	/**
	 * Default handler instance.
	 */
	ServiceHandler<?> DEFAULT_HANDLER =FailingFetcher.INSTANCE;

	/**
	 * Always refuses the service.
	 *
	 * @throws ServiceNotEnabledException
	 *             always.
	 */
	static PackRequest reject(Object fc, Repository pr) throws ServiceNotEnabledException, ServiceNotAuthorizedException {
		throw new ServiceNotEnabledException();
	}

	/**
	 * Serve the conversation by using the supplied connection.
	 *
	 * @param fc
	 *            the connection initialized for this service.
	 * @param pr
	 *            the repository the service works on.
	 * @throws ServiceNotEnabledException
	 *             the service refused to execute.
	 * @throws ServiceNotAuthorizedException
	 *             the authorization check by the service failed.
	 */
	PackRequest serve(C fc, Repository pr) throws ServiceNotEnabledException, ServiceNotAuthorizedException;

}
