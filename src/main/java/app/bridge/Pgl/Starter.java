package app.bridge.Pgl;

import android.content.Context;

/** The first step of {@link PglBridge#initialize}; nothing in this build adds work to it. */
final class Starter {
    private Starter() {
    }

    static void start(Context context) {
    }
}
