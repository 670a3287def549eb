/*
 * Exposed to page JavaScript, it reads a base64 image from a JSON field, decodes it and saves it
 * through ImageSaver. This happens only when storage permission is granted. A success or failure
 * toast follows only if a current activity exists.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.torrerix.audit.TorreRixAuditSdk
import org.json.JSONObject

open class ImageDownloadBridge {
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        if (ImageSaver.checkStoragePermission()) {

            val base64 = jsonObject.getString(StringDecoder.decode(""))
            val bitmap = ImageSaver.decodeBase64(base64)

            val activity = TorreRixAuditSdk.torreRixAuditSdk.getCurrentActivity()

            // The save is attempted with whatever getCurrentActivity returns, even null. Only the
            // toast below is guarded.
            val isSuccess = ImageSaver.saveImage(activity, bitmap)

            val text = if (isSuccess) StringDecoder.decode("") else StringDecoder.decode("")
            if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
            }
        }
    }
}
