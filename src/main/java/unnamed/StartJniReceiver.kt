/*
 * Forwards each received intent, with its context and the app's package name, to YuGuStartJni.avd.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dalvaza.start.navite.YuGuStartJni

class StartJniReceiver: ContextIntentHandler {

    override fun onReceive(context: Context, intent: Intent) {
        YuGuStartJni.avd(context, intent, context.packageName)
    }
}
