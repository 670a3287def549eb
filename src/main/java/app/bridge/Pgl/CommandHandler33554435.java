package app.bridge.Pgl;

/** The handler PglBridge registers for engine command 33554435; its work is not known: it answers null. */
final class CommandHandler33554435 extends CommandRegistry.Handler {
    @Override
    public Object invoke(long handle, String name, Object arg) {
        return null;
    }
}
