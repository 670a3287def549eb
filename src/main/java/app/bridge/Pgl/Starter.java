package app.bridge.Pgl;

import android.content.Context;

/** The engine's first step: copies its data file out of the assets. */
final class Starter {
    private Starter() {
    }

    static int start(Context context) {
        return AssetCopier.copyAsset(context);
    }
}
