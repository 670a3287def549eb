package unnamed

import android.content.Context
import android.content.Intent

/** Hands an intent on with its context (what [IntentLaunchInterceptor] calls on [StartJniReceiver]). */
interface ContextIntentHandler {
    fun onReceive(context: Context, intent: Intent)
}
