package app.bridge.Pgl;

/** A command handler that answers through {@link #handle}. */
public abstract class Base extends CommandRegistry.Handler {

    public abstract Object handle(long counter, String input, Object arg) throws Throwable;

    @Override
    public final Object invoke(long handle, String name, Object arg) throws Throwable {
        return handle(handle, name, arg);
    }
}
