package com.branevan.game.push

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Which phone maker's push service fits this device, and push keys from the manifest. */
object RomUtil {

    /** The device maker's name, or [default] when it is unknown. */
    fun getRomLabel(context: Context?, default: String): String {
        val maker = Build.MANUFACTURER ?: return default
        return if (maker.isBlank() || maker.equals("unknown", true)) default else maker.lowercase()
    }

    /** A `<meta-data>` value of the application, as text ("" when absent). */
    fun getMetaDataFromManifest(context: Context, key: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
