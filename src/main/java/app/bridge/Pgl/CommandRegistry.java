package app.bridge.Pgl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Java side of the anti-fraud engine's commands: each command code has a handler that the
 * engine ({@code pgla}) calls through {@link #call} when it needs data that only Java can give.
 */
public final class CommandRegistry {

    /** The number of registered handlers; read before each engine call. */
    public static volatile int status = 0;

    private static final Map<Integer, Handler> handlers = new ConcurrentHashMap<>();

    private CommandRegistry() {
    }

    public static void register(int command, Handler handler) {
        handlers.put(command, handler);
        status = handlers.size();
    }

    /** Runs the handler of [command]; null when none is registered. */
    public static Object call(int command, long handle, String name, Object arg) throws Throwable {
        Handler handler = handlers.get(command);
        return handler == null ? null : handler.invoke(handle, name, arg);
    }

    /** A command's handler. */
    public abstract static class Handler {
        public abstract Object invoke(long handle, String name, Object arg) throws Throwable;
    }
}
