package unnamed;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.URIish;

public abstract class ConnectionTransport extends BaseTransport {
	private SessionPool sessionPool;

	private TransportSession session;


	/**
	 * Initializes the transport
	 *
	 * @param local
	 *            local repository.
	 * @param uri
	 *            the URI used to access the remote repository.
	 */
	public ConnectionTransport(final LocalRepository local, final URIish uri) {
		super(local, uri);
		sessionPool = SessionPool.getDefault();
	}

	public ConnectionTransport(URIish uri) {
		super(uri);
		sessionPool = SessionPool.getDefault();
	}



	@Override
	public void close() {
		if (session != null) {
			try {
				sessionPool.release(session);
			} finally {
				session = null;
			}
		}
	}

	public SessionPool getSessionPool() {
		return sessionPool;
	}

	/**
	 * Sets the SessionPool to be used
	 *
	 * @param sessionPool
	 *            {@link SessionPool} to be used by this Transport
	 */
	public void setSessionPool(SessionPool sessionPool) {
		if (sessionPool == null)
			throw new NullPointerException(ConfigHolder3.getInstance().nullPointer);
		if (session != null)
			throw new IllegalStateException(
					ConfigHolder3.getInstance().sessionAlreadyOpen);
		this.sessionPool = sessionPool;
	}

	public TransportSession openSession() throws TransportException {
		if (session != null) return session;

		final int tms = getTimeout() > 0 ? getTimeout() * 1000 : 0;

		final ProgressMonitors pm = this.repository == null
				? ProgressMonitors.discard() :
				this.repository.getProgressMonitor();
		return session = this.sessionPool.acquire(localURI, this.getUri(), pm, tms);
	}



}
