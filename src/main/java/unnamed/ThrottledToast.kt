/*
 * Shows a short toast, then ignores further calls until a delay in milliseconds, posted on the
 * main looper, clears the flag.
 */
package unnamed

import android.content.Context
import android.os.Looper

object ThrottledToast {
    private val handler = android.os.Handler(Looper.getMainLooper())
    private var isShowing = false
    private fun resetShowing(){
        isShowing = false
    }
    fun showOnce(context: Context, message: String, duration: Long) {
        if (isShowing) return
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        isShowing = true
        // The duration only sets the suppression window; the toast itself always uses
        // LENGTH_SHORT.
        handler.postDelayed({resetShowing()}, duration)
    }

    fun showToast(context: Context, message: String, duration: Long) = showOnce(context, message, duration)
}
