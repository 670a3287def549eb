/*
 * Startup interceptor that passes the context and its package name to the native YuGuStartJni.mtf
 * call.
 */
package unnamed

import android.content.Context
import com.dalvaza.start.chain.YuGuStartInterceptorChain
import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor
import com.dalvaza.start.navite.YuGuStartJni

class YuGuStartInitInterceptor : YuGuStartBaseInterceptor() {
    override fun intercept(chain: YuGuStartInterceptorChain, context: Context) {
        YuGuStartJni.mtf(context, context.packageName)
    }
}
