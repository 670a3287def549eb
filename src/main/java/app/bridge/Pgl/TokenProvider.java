/*
 * Command handler that returns the token from the DataCollector instance bound to the shared
 * context.
 */
package app.bridge.Pgl;

public final class TokenProvider extends CommandRegistry.Handler {

    @Override
    public final Object invoke(long handle, String name, Object arg) throws Throwable {
        return DataCollector.getInstance(ContextHolder.getInstance().getContext()).getToken();
    }
}
