/*
 * Starts other apps' activities. It can open a URI with a decoded action and MIME type, turn an
 * APK path into a URI and pass it to that launcher, check whether a package is installed, or start
 * a package's launch activity. Each launch goes through startIntentSafely, which catches
 * exceptions from startActivity and turns them into a false result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import java.io.File

object AppLauncher {

    /**
     * Returns true when startActivity returns normally. Any Exception is printed and reported as
     * false instead of being thrown.
     */
    private fun startIntentSafely(context: Context, intent: Intent?): Boolean {
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun launchUriIntent(uri: Uri?, context: Context?) {
        val intent = Intent()
        intent.action = StringObfuscator.decode("")
        intent.setDataAndType(uri, StringObfuscator.decode(""))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // From API 24 the URI comes from FileProvider as a content URI, so the receiving app needs
        // a temporary read grant. Older releases skip this flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startIntentSafely(context!!, intent)
    }

    fun isPackageInstalled(context: Context?, pkgName: String): Boolean {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            // Flags 0 request only basic package info. An exception for an absent package is
            // caught, which leaves packageInfo null and the result false.
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    fun installApk(filePath: String?, context: Context?) {
        val file = File(filePath)
        // The authority is the app's package name plus a decoded suffix. It must match the
        // FileProvider declared in the manifest, or getUriForFile throws.
        val uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(
                context!!,
                context.packageName + StringObfuscator.decode(""),
                file
            )
        } else {
            Uri.fromFile(file)
        }
        launchUriIntent(uri, context)
    }

    fun launchApp(context: Context, packageName: String?): Boolean {
        // A null or blank name returns false without touching the package manager.
        return if (packageName == null || packageName.isBlank()) {
            false
        } else {
            startIntentSafely(context, context.packageManager.getLaunchIntentForPackage(packageName))
        }
    }
}
