// Stand-in for Huawei HMS JosApps' update client (see JosApps).
package com.huawei.hms.jos;

import android.content.Context;

public interface AppUpdateClient {
    void checkAppUpdate(Context context, CheckUpdateCallBack callback);
}
