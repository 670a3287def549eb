// Stand-in for Huawei HMS JosApps (app update check of the Huawei app store), which is not served:
// this machine has no such store, so every check reports that no update is there.
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class JosApps {

    /** Extra of the result intent: whether the store has a newer version. */
    public static final String EXTRA_HAS_UPDATE = "hasUpdate";

    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient() {
            @Override
            public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
                if (callback != null) {
                    callback.onUpdateInfo(new Intent().putExtra(EXTRA_HAS_UPDATE, false));
                }
            }
        };
    }
}
