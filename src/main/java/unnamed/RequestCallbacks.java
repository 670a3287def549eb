/*
 * Declares the hooks that a permission-request flow calls on its host, each given an Android
 * Context. They cover readiness and interception checks; showing messages, rationale dialogs,
 * notifications and settings; requesting permissions; and outcomes for granted, partial, denied
 * and expired permission lists. Nested listener types adapt Volley network callbacks.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.List;

public interface RequestCallbacks {

    boolean isReady(Context ctx);

    void onRequest(Context ctx, PermissionRequest request);

    void showMessage(Context ctx, int requestCode, String message);

    void showErrorMessage(Context ctx, int res, String message);

    void onEvent(Context ctx, Event2 event);


    boolean shouldIntercept(Context ctx, PermissionRequest data);

    void requestPermissions(Context ctx, int requestCode, List<String> permissions, String reason);

    void showNotification(Context ctx, String permissions, int requiredResultCode, boolean isForegroundNotification);

    void onPermissionsPartial(Context ctx, int res, List<String> allDenied, List<String> denied, String reason);

    void onPermissionsDenied(Context ctx, int res, List<String> allDenied, List<String> denied, String reason);

    void showRationaleDialog(Context ctx, int never_ask_c, String requestReason);

    void onPermissionsExpired(Context ctx, int res, List<String> allDenied, List<String> denied, String reason);

    void openSettings(Context ctx, String denied);

    void onPermissionsGranted(Context ctx, int requiredResultCode, List<String> permissions, List<String> permissions1, String requestReason);

    /** The answer of one of the SDK's config requests (volley's listener, under the name the config requests use). */
    interface ResponseListener<T> extends NetResponse.ResponseListener<T> {
    }

    /** The failure of one of the SDK's config requests, which they hear as onError. */
    interface ErrorListener extends NetResponse.ErrorListener {
        void onError(VolleyError error);

        /**
         * Volley delivers failures to onErrorResponse; this default passes the same VolleyError on
         * to onError, so an ErrorListener implementation only has to supply onError.
         */
        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
