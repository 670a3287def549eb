package app.bridge.Pgl;

/** Runs before the engine is set up; nothing in this build adds work to it. */
final class StartupHook {
    private StartupHook() {
    }

    static void run() {
    }
}
