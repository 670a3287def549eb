/*
 * Answers permission queries for VPN access. Only BIND_VPN_SERVICE is checked, by whether
 * VpnService.prepare returns null, and every other permission counts as granted. For
 * BIND_VPN_SERVICE the intent to launch is the one prepare returns, replaced by a settings intent
 * when PermissionUtils reports it unavailable; other permissions get the settings intent. No
 * rationale is ever asked for.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VpnPermissionChecker implements PermissionHandler {

    private static Intent prepareVpnIntent(@NonNull final Context context) {
        Intent intent = VpnService.prepare(context);
        if (!PermissionUtils.isIntentAvailable(context, intent)) {
            intent = PermissionIntents.getSettingsIntent(context);
        }
        return intent;
    }

    private static boolean isVpnPrepared(@NonNull final Context context) {
        // VpnService.prepare returns null once the user has already consented for this app, so
        // null means the VPN is ready.
        return VpnService.prepare(context) == null;
    }

    @Override
    public boolean hasVpnPermission(@NonNull final Context context, @NonNull final String permission) {
        if (PermissionUtils.equalsPermission(permission, Manifest.permission.BIND_VPN_SERVICE)) {
            return isVpnPrepared(context);
        }
        return true;
    }

    @Override
    public Intent getVpnIntent(@NonNull final Context context, @NonNull final String permission) {
        if (PermissionUtils.equalsPermission(permission, Manifest.permission.BIND_VPN_SERVICE)) {
            return prepareVpnIntent(context);
        }

        return PermissionIntents.getSettingsIntent(context);
    }

    @Override
    public boolean shouldShowRationale(@NonNull final Activity activity, @NonNull final String permission) {
        return false;
    }
}
