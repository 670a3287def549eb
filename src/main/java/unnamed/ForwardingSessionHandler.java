package unnamed;

import app.bridge.Pgl.PglBridge;

/** Hands a host's calls on to its engine session. */
public final class ForwardingSessionHandler {
    private final PglBridge.Session session;

    ForwardingSessionHandler(PglBridge.Session session) {
        this.session = session;
    }

    public void init(String pageName) {
        session.init(pageName);
    }
}
