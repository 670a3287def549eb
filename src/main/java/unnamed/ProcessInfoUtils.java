/*
 * Collects diagnostics about the running process: a formatted error state, given only for the
 * current process, and the main thread's stack trace wrapped in JSON.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessInfoUtils {

    /**
     * Describes the error state of the given process, but only when it is the current process.
     */
    public static String describeProcessError(Context context, int pid) {
        ActivityManager.ProcessErrorStateInfo errorInfo =
                ProcessErrorHelper.getProcessErrorStateInfo(context, pid);

        // Compares against the pid in the returned info, so null comes back when there is no error
        // info or when the info belongs to another process.
        if (errorInfo != null && android.os.Process.myPid() == errorInfo.pid) {
            return ErrorStateFormatter.format(errorInfo);
        }
        return null;

    }

    public static JSONObject buildMainThreadStackJson(boolean isANRThread) throws JSONException {
        // Reads the stack of the main looper's thread at call time, so when called from another
        // thread it shows what the main thread is doing at that moment.
        StackTraceElement[] stackElements = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject json = new JSONObject();
        json.put("thread_number", 1);
        json.put("mainStackFromTrace", StackTraceFormatter.stackTraceToString(stackElements));
        return json;
    }
}
