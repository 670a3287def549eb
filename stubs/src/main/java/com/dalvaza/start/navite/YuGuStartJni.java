// Stand-in for the wake SDK's native bridge (libyugu, not shipped in this source): the native side
// would set the process up (mtf) and deliver a start intent (avd). Here mtf records the setup and
// avd starts the intent's component as an ordinary start.
package com.dalvaza.start.navite;

import android.content.Context;
import android.content.Intent;

public final class YuGuStartJni {

    private static volatile String setUpPackage;

    private YuGuStartJni() {
    }

    public static void mtf(Context context, String packageName) {
        setUpPackage = packageName;
    }

    public static void avd(Context context, Intent intent, String packageName) {
        if (intent == null || intent.getComponent() == null) return;
        if (!packageName.equals(intent.getComponent().getPackageName())) return;
        context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The package set up by {@link #mtf}, or null. */
    public static String setUpPackage() {
        return setUpPackage;
    }
}
