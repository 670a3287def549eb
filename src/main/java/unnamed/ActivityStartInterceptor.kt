/*
 * Ends an interception chain by launching the chain's intent with the supplied context.
 */
package unnamed

import android.content.Context
import com.dalvaza.start.chain.YuGuStartInterceptorChain
import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor

class ActivityStartInterceptor : YuGuStartBaseInterceptor() {
    override fun intercept(chain: YuGuStartInterceptorChain, context: Context) {
        // The chain is not advanced here, so this start is the final step.
        context.startActivity(chain.intent)
    }
}
