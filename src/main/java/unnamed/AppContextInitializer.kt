/*
 * Registers the application context with three holders in one call, with a deprecation pointing
 * callers to the global application property. Only the application context is stored, never the
 * passed context itself, so no Activity is kept alive.
 */
package unnamed

import android.content.Context
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(
    "该类已弃用，请使用全局扩展属性 application 代替",
    replaceWith = ReplaceWith("com.torrerix.component.providers.application"),
    level = DeprecationLevel.WARNING
)
object AppContextInitializer {

    @Deprecated(
        "该类已弃用，请使用全局扩展属性 application 代替",
        replaceWith = ReplaceWith("com.torrerix.component.providers.application"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Hands each holder the application context, even when an Activity is passed in. File reading,
     * the context holder and the database provider each get their context here.
     */
    fun init(context: Context) {
        FileReadUtils.init(context.applicationContext)
        AppContextHolder.setContext(context.applicationContext)
        DatabaseProvider.context = context.applicationContext
    }

}
