/*
 * Start-chain interceptor with priority 0 that passes the chain's intent to a new
 * StartJniReceiver.
 */
package unnamed

import android.content.Context

import com.dalvaza.start.chain.YuGuStartInterceptorChain
import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor

class IntentLaunchInterceptor : YuGuStartBaseInterceptor() {
    override fun intercept(chain: YuGuStartInterceptorChain, context: Context) {
        val receiver = StartJniReceiver()
        // The !! throws a NullPointerException when the chain carries no intent.
        receiver.onReceive(context, chain.getIntent()!!)
    }

    override fun getPriority(): Long {
        return 0
    }
}
