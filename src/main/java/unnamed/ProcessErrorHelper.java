package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Finds a process's entry among the processes the system reports in an error state. */
public final class ProcessErrorHelper {

    private ProcessErrorHelper() {
    }

    public static ActivityManager.ProcessErrorStateInfo getProcessErrorStateInfo(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.ProcessErrorStateInfo> errors = manager == null ? null : manager.getProcessesInErrorState();
        if (errors != null) {
            for (ActivityManager.ProcessErrorStateInfo info : errors) {
                if (info.pid == pid) {
                    return info;
                }
            }
        }
        return null;
    }
}
