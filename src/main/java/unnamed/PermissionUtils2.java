/*
 * Routes permission queries, rationale checks and permission intents through one
 * PermissionHandler, chosen when the class is first loaded by a chain of RomDetector API-level
 * tests. The single-permission methods call that handler directly. The list helpers loop over
 * their input, call those methods once per entry and keep input order. The two results helpers
 * only read a request-result int array parallel to the names and never consult the handler, and
 * isSpecialPermission goes to ManifestPermissionChecker instead. The handler is static and set
 * once, so every caller shares it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils2 {

    /**
     * Every branch of the static block below assigns this field, so it is set before any static
     * method can run.
     */
    @NonNull
    private static PermissionHandler delegate;

    static {
        // The first test that holds wins, so the order matters: isApi33 is tried before isApi32,
        // isApi24 near the end, and VpnPermissionChecker is used when no test holds.
        if (RomDetector.isBelowApi23()) {
            delegate = new DefaultPermissionHandler();
        } else if (RomDetector.isApi23()) {
            delegate = new Api23PermissionHandler();
        } else if (RomDetector.isApi26()) {
            delegate = new Api26PermissionHandler();
        } else if (RomDetector.isApi28()) {
            delegate = new Api28PermissionHandler();
        } else if (RomDetector.isApi29()) {
            delegate = new Api29PermissionHandler();
        } else if (RomDetector.isApi30()) {
            delegate = new Api30PermissionHandler();
        } else if (RomDetector.isApi31()) {
            delegate = new Api31PermissionHandler();
        } else if (RomDetector.isApi33()) {
            delegate = new Api33PermissionHandler();
        } else if (RomDetector.isApi32()) {
            delegate = new Api32PermissionHandler();
        } else if (RomDetector.isApi24()) {
            delegate = new Api24PermissionHandler();
        } else {
            delegate = new VpnPermissionChecker();
        }
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return delegate.hasPermission(context, permission);
    }

    public static List<String> getDeniedPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        List<String> deniedPermissions = new ArrayList<>(permissions.size());
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    public static List<String> getGrantedPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        List<String> grantedPermissions = new ArrayList<>(permissions.size());
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                grantedPermissions.add(permission);
            }
        }
        return grantedPermissions;
    }

    /**
     * Pairs permissions.get(i) with results[i] over results.length entries, so permissions must be
     * at least as long as results or get throws IndexOutOfBoundsException. Example: names [A, B]
     * with results [GRANTED, DENIED] returns [A].
     */
    public static List<String> getGrantedFromResults(@NonNull List<String> permissions, @NonNull int[] results) {
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions.get(i));
            }
        }
        return granted;
    }

    /**
     * Only PERMISSION_DENIED entries count, so names [A, B] with results [GRANTED, DENIED] returns
     * [B]. The same length rule as getGrantedFromResults applies.
     */
    public static List<String> getDeniedFromResults(@NonNull List<String> permissions, @NonNull int[] results) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_DENIED) {
                denied.add(permissions.get(i));
            }
        }
        return denied;
    }

    public static boolean shouldShowRationaleAny(@NonNull Activity activity, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (shouldShowRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return delegate.needsRationale(activity, permission);
    }

    /**
     * An empty list yields false rather than true, and the loop stops at the first permission not
     * granted.
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        if (permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null or empty yields false; otherwise returns true as soon as one entry passes
     * isSpecialPermission.
     */
    public static boolean hasSpecialPermission(List<String> required) {
        if (required == null || required.isEmpty()) return false;
        for (String permission : required) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does not use the API-level delegate, so the result is the same whichever handler was chosen.
     */
    public static boolean isSpecialPermission(@NonNull String permission) {
        return ManifestPermissionChecker.isDeclaredInManifest(permission);
    }

    public static Intent createPermissionIntent(@NonNull Context context, @NonNull String permission) {
        return delegate.getPermissionIntent(context, permission);
    }
}
