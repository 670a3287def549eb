package unnamed

import android.content.Context
import android.content.Intent

/** Takes an intent that reached the app (a broadcast-like hand-over, without a receiver registration). */
interface ContextIntentHandler {
    fun onReceive(context: Context, intent: Intent)
}
