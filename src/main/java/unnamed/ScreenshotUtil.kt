/*
 * Renders a view, or the full scrollable content of a ScrollView, into an ARGB_8888 bitmap and
 * saves it to the shared Pictures location, and decodes Base64 payloads back into bitmaps. Every
 * save goes through saveBitmap. Below API level 29 it writes a file directly, and from 29 on it
 * inserts an entry through the MediaStore content resolver. The ScrollView path first measures the
 * content height and then draws the background and the view onto one tall canvas. Save paths
 * report success as a Boolean, and saveView discards it.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ScrollView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// 截图
object ScreenshotUtil {
    // 保存方法
    fun saveBitmap(context: Context?, bitmap: Bitmap?): Boolean {
        // A null context or bitmap returns false without touching storage.
        if (context == null || bitmap == null) {
            return false
        }
        // Below API 29 the bitmap goes to a file in the public Pictures directory; from 29 on it
        // is inserted through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveToExternalStorage(context, bitmap)
        } else {
            return saveToMediaStore(context, bitmap)
        }
    }

    private fun saveToMediaStore(context: Context, image: Bitmap): Boolean {
        // Names the file and, divided by 1000, supplies the second-based timestamps below.
        val time = System.currentTimeMillis()
        val displayName = time.toString() + StringDecoder.decode("")

        val values = ContentValues()
        // The column keys and the file suffix come from StringDecoder; only the directory value is
        // the standard Pictures constant.
        values.put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES)
        values.put(StringDecoder.decode(""), displayName)
        values.put(StringDecoder.decode(""), StringDecoder.decode(""))
        values.put(StringDecoder.decode(""), time / 1000)
        values.put(StringDecoder.decode(""), time / 1000)
        // The same clock shifted by one day, so 1,700,000,000,000 ms is stored as 1,700,086,400
        // seconds.
        values.put(StringDecoder.decode(""), (time + 24L * 3600 * 1000) / 1000)
        // The flag set to 1 here is reset to 0, and another column is cleared, once the PNG has
        // been written.
        values.put(StringDecoder.decode(""), 1)

        val resolver = context.contentResolver
        // If insert returns null, uri!! below throws and the catch returns false.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        try {
            val os = resolver.openOutputStream(uri!!)
            // Writes a PNG at quality 100. A false compress result returns before the update below
            // runs.
            if (!image.compress(Bitmap.CompressFormat.PNG, 100, os)) return false
            values.clear()
            values.put(StringDecoder.decode(""), 0)
            values.putNull(StringDecoder.decode(""))
            resolver.update(uri, values, null, null)
            return true
        } catch (e: Exception) {
            // After a failure, the inserted entry is deleted only on API 30 and later, and only
            // when insert produced a uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                resolver.delete(uri, null, null)
            }
            return false
        }
    }

    private fun saveToExternalStorage(context: Context, image: Bitmap): Boolean {
        // Creates only this single directory level if it is missing.
        val storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!storePath.exists()) {
            storePath.mkdir()
        }

        val time = System.currentTimeMillis()
        val imageName = time.toString() + StringDecoder.decode("")
        val appDir = File(storePath, imageName)

        try {
            val fos = FileOutputStream(appDir)
            // Writes a JPEG at quality 100, unlike the PNG written on the MediaStore path.
            val isSuccess = image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            val uri = Uri.fromFile(appDir)
            // Broadcasts the file uri under a decoded action and returns the compress result,
            // which can still be false.
            context.sendBroadcast(Intent(StringDecoder.decode(""), uri))
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
    // 展开方法
    fun saveScrollView(context: Context, scrollView: ScrollView): Boolean {
        // Uses the full content height rather than the visible window, so one bitmap holds
        // everything.
        val totalHeight = getScrollViewHeight(scrollView)
        // Takes the view's current width, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawScrollView(scrollView, canvas, totalHeight)
        return saveBitmap(context, bitmap)
    }
    // 还原方法
    private fun drawScrollView(scrollView: ScrollView, canvas: Canvas, totalHeight: Int) {
        val scrollY = scrollView.scrollY
        val scrollX = scrollView.scrollX

        val background = scrollView.background
        // Stretches the background over the full content height and draws it first, beneath the
        // content.
        if (background != null) {
            background.setBounds(0, 0, scrollView.width, totalHeight)
            background.draw(canvas)
        }

        // save and restore confine the negative scroll translation to this single draw.
        canvas.save()
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())

        scrollView.draw(canvas)

        canvas.restore()

        // Puts the view back at the offset read at the start.
        scrollView.scrollTo(scrollX, scrollY)
    }

    private fun getScrollViewHeight(scrollView: ScrollView): Int {
        // For example, 16 px top padding, 16 px bottom padding and a 2000 px child give 2032.
        var totalHeight = scrollView.paddingTop + scrollView.paddingBottom
        // Reads only the first child, so the ScrollView must hold one.
        val child = scrollView.getChildAt(0)
        totalHeight += child.height
        return totalHeight
    }


    fun saveView(context: Context, view: View) {
        // Captures only the visible size; createBitmap rejects a zero width or height from a view
        // that is not laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        saveBitmap(context, bitmap)
    }

    fun decodeBase64Bitmap(base64: String?): Bitmap? {
        // Null or empty input returns null before any splitting.
        if (base64 == null || base64.isEmpty()) {
            return null
        }
        // Decodes only the segment after the first decoded separator, so for "A<sep>B<sep>C" only
        // B is used.
        val parts = base64.split(StringDecoder.decode(""))
        if (parts.size > 1 && !parts[1].isEmpty()) {
            val decodedString = Base64.decode(parts[1], Base64.DEFAULT)
            // BitmapFactory returns null for bytes that are not a decodable image.
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        }
        return null
    }

}
