package app.bridge.Pgl;

/** The handler PglBridge registers for engine command 16777241; its work is not known: it answers null. */
final class CommandHandler16777241 extends CommandRegistry.Handler {
    @Override
    public Object invoke(long handle, String name, Object arg) {
        return null;
    }
}
