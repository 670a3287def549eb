package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.bridge.Pgl.PglBridge;

/** The host-side handle of each registered anti-fraud configuration, by its key. */
public final class SessionHandlerRegistry {
    private static final Map<String, ForwardingSessionHandler> handlers = new ConcurrentHashMap<>();

    private SessionHandlerRegistry() {
    }

    /** The handle of [key], made on first use; null while no session can be made for it. */
    public static ForwardingSessionHandler get(String key) {
        ForwardingSessionHandler handler = handlers.get(key);
        if (handler == null) {
            PglBridge.Session session = PglBridge.createSession(key);
            if (session == null) return null;
            handler = new ForwardingSessionHandler(session);
            handlers.put(key, handler);
        }
        return handler;
    }
}
