package unnamed;

import android.app.ActivityManager;

/** Writes a process error entry as text: what happened, to which process, and its messages. */
public final class ErrorStateFormatter {

    private ErrorStateFormatter() {
    }

    public static String format(ActivityManager.ProcessErrorStateInfo info) {
        String condition = info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ? "ANR" : "CRASH";
        return condition + " in " + info.processName + " (pid " + info.pid + ", " + info.tag + ")\n"
                + info.shortMsg + "\n" + info.longMsg + "\n" + info.stackTrace;
    }
}
