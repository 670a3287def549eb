/*
 * Contract for start interceptors, which report a priority and enabled flag and expose prepare and
 * intercept hooks.
 */
package unnamed

import android.content.Context
import com.dalvaza.start.chain.YuGuStartInterceptorChain

interface StartInterceptor {
      val priority: Long

      val isEnabled: Boolean

      fun prepare(chain: YuGuStartInterceptorChain)

      fun intercept(chain: YuGuStartInterceptorChain, context: Context)
  }
