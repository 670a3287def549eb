// Stand-in for Huawei HMS JosApps' update-check callback (see JosApps).
package com.huawei.hms.jos;

import android.content.Intent;

public interface CheckUpdateCallBack {
    /** The result of the check; {@link JosApps#EXTRA_HAS_UPDATE} tells whether a newer version is there. */
    void onUpdateInfo(Intent intent);
}
