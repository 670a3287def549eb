package app.bridge.Pgl;

/** Runs after the handlers are registered; nothing in this build adds work to it. */
final class RegistrationHook {
    private RegistrationHook() {
    }

    static void run() {
    }
}
