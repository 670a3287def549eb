/*
 * Wraps WallpaperManager to clear the wallpaper, read its bitmap, check whether this app's
 * BallWallpaperService is the active live wallpaper, and prompt the user to choose it.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.dorvoro.common.component.wallpaper.BallWallpaperService
import java.io.IOException

object WallpaperHelper {
    private val label = StringDecoder.decode("")

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun clearWallpaper(context: Context) {
        WallpaperManager.getInstance(context)?.clear()
    }

    fun isOwnWallpaperSet(context: Context): Boolean {
        val info = WallpaperManager.getInstance(context).wallpaperInfo
        // wallpaperInfo is null unless a live wallpaper runs; the null-safe equals then gives
        // false because packageName is non-null. Names compare ignoring case.
        return info?.packageName.equals(context.packageName, true) &&
                info?.serviceName.equals(BallWallpaperService::class.java.name, true)
    }

    @SuppressLint("MissingPermission")
    fun getWallpaperBitmap(context: Context): Bitmap? {
        val drawable = WallpaperManager.getInstance(context).drawable
        // Null when the manager has no drawable.
        return drawable?.let { (it as BitmapDrawable).bitmap }
    }

    fun requestSetWallpaper(activity: Activity, requestCode: Int) {
        // The picker opens only if another wallpaper is active; its result comes back through
        // onActivityResult with requestCode.
        if (!isOwnWallpaperSet(activity)) {
            val intent = Intent(StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), ComponentName(activity.packageName, BallWallpaperService::class.java.name))
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
