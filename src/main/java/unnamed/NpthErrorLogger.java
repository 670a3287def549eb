/*
 * Sends error, warning and plain messages to three different methods of n under the tag "npth",
 * checking the SDK log switch again on every call so nothing is emitted while logging is off.
 */
package unnamed;

import com.bytedance.sdk.component.utils.n;

/**
 * NPTH 错误日志辅助类，仅在日志开关打开时输出。
 */
public final class NpthErrorLogger {

    public static void logError(Throwable error) {
        if (AdSdkState.getInstance().isLogEnabled()) {
            n.s("npth", "NPTH Catch Error", error);
        }
    }

    public static void logWarning(Throwable error) {
        if (AdSdkState.getInstance().isLogEnabled()) {
            n.m("npth", "NPTH Catch Error", error);
        }
    }

    public static void logMessage(String msg) {
        if (AdSdkState.getInstance().isLogEnabled()) {
            n.vf("npth", msg);
        }
    }
}
