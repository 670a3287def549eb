/*
 * Event handler whose event and API callbacks ignore their arguments, and whose isAllowed returns
 * false for every name.
 */
package app.bridge.Pgl;

import org.json.JSONObject;

public final class NoOpEventTracker extends EventHandler {
    @Override
    public final void onEvent(String name, JSONObject category, JSONObject metric, JSONObject extra) {
    }

    @Override
    public final void onApiCall(long startTime, long duration, String url, String message, int code) {
    }

    @Override
    public final void onApiError(long startTime, long duration, String url, String message, int code) {
    }

    @Override
    public final boolean isAllowed(String name) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        return false;
    }
}
