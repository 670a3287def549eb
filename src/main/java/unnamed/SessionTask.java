/*
 * A Runnable that, when run, looks up the session registered under sessionId in the given holder
 * and, if one is found, reports result code 1003 to it.
 */
package unnamed;

public final class SessionTask implements Runnable {
    public final ContextHolder registry;
    public final String sessionId;

    public SessionTask(ContextHolder registry, String sessionId) {
        this.registry = registry;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        ContextHolder.SessionHandle session = ContextHolder.lookupSession(this.registry, this.sessionId);
        if (session != null) {
            session.onResult(1003);
        }
    }
}
