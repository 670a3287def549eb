/*
 * Reads the app's version name from the package manager once and caches it in static fields shared
 * by all callers. The major, minor and patch numbers are parsed from the dot-separated parts of
 * that name and cached the same way. Each numeric getter splits the cached name on dots, parses
 * one position, and keeps -1 when that position is absent. getMajorMinorVersion joins the first
 * two numbers, so "2.5.1" gives 2, 5, 1 and "2.5".
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion {
    /**
     * -1 marks a number not yet parsed or not present; because the check is against -1, a missing
     * part is parsed again on every call.
     */
    private static int majorVersion = -1;
    private static int minorVersion = -1;
    private static int patchVersion = -1;
    private static String majorMinorVersion;
    private static String versionName;

    public static String getVersionName(Context context) {
        // A failed lookup leaves versionName null, so the lookup is retried on the next call while
        // callers get an empty string.
        if (versionName == null) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return versionName == null ? "" : versionName;
    }

    public static String getMajorMinorVersion(Context context) {
        // With an empty version name both parts stay -1, giving "-1.-1"; that string is not empty,
        // so it stays cached even if a later lookup succeeds.
        if (majorMinorVersion == null || majorMinorVersion.equals("")) {
            majorMinorVersion = getMajorVersion(context) + "." + getMinorVersion(context);
        }

        return majorMinorVersion;
    }

    public static int getPatchVersion(Context context) {
        if (patchVersion == -1) {
            String versionName = getVersionName(context);
            // split takes a regular expression, so the dot is escaped; an unescaped dot would
            // match every character.
            String[] versions = versionName.split("\\.");
            // Names with only one or two parts, such as "2.5", leave the patch at -1.
            if (versions.length >= 3) {
                try {
                    // A non-numeric third part, as in "2.5.1-beta", throws here and is caught,
                    // which also leaves -1.
                    patchVersion = Integer.parseInt(versions[2]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return patchVersion;
    }

    private static int getMajorVersion(Context context) {
        if (majorVersion == -1) {
            String versionName = getVersionName(context);
            String[] versions = versionName.split("\\.");
            // split on "" yields one empty element, so the first element must be non-empty before
            // parseInt is called on it.
            if (versions.length != 0 && !versions[0].isEmpty()) {
                majorVersion = Integer.parseInt(versions[0]);
            }
        }

        return majorVersion;
    }

    private static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String versionName = getVersionName(context);
            String[] versions = versionName.split("\\.");
            // A name without a dot, such as "7", yields one element and leaves the minor number at
            // -1.
            if (versions.length >= 2) {
                minorVersion = Integer.parseInt(versions[1]);
            }
        }

        return minorVersion;
    }
}
