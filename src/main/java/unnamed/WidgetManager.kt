/*
 * Manages the app's home-screen widgets for two provider types, the regular one and the short one.
 * addWidget takes one of two paths: where pinning is allowed it asks AppWidgetManager to pin the
 * provider with a broadcast callback, and on legacy ROMs it hands the provider class name to
 * ServiceLauncher; both paths then log an analytics event. refreshWidgets reads the widget type
 * from an intent, picks a style from the configured list or the built-in defaults, loads its image
 * with Glide and pushes a RemoteViews with a click PendingIntent to every placed widget of that
 * type. A per-type index kept in LocalDataManager makes each successful refresh move on to the
 * next style.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews

import com.fenvivia.zycz.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvoro.common.component.widget.MyAppWidgetProvider
import com.dorvoro.common.component.widget.ShortWidgetProvider
import com.dorvoro.common.component.widget.WidgetType
import com.dorvoro.common.data.ComponentConfigData
import com.dorvoro.common.data.LocalDataManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlin.random.Random

/**
 * @Description: 桌面小组件相关操作管理
 */
object WidgetManager {

    private val logTag = decodeStr("")

    /**
     * Null means the version check has not run yet; after the first read of isLowApiLevel it holds
     * the result, including a false from a failed parse.
     */
    private var lowVersionCache: Boolean? = null

    /**
     * Built-in styles for the regular widget, used only when ComponentConfigHolder has no widget
     * styles; each entry points at a bundled image and has no URL, so refreshWidgets loads the
     * local resource.
     */
    private val widgetStyles: MutableList<ComponentConfigData.StyleInfo> = mutableListOf(
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget1),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget2),

        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget4),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget5),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget6),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget7),

        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget9),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget10),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget11),

        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_widget13),
    )

    /**
     * Built-in fallback styles for the short widget, used the same way as widgetStyles.
     */
    private val shortWidgetStyles: MutableList<ComponentConfigData.StyleInfo> = mutableListOf(
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_short_widget1),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_short_widget2),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_short_widget3),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_short_widget4),
        ComponentConfigData.StyleInfo(ComponentConfigData.LaunchType.DEFAULT.value, decodeStr(""), "", R.mipmap.img_short_widget5),
    )

    /**
     * Each type gets its own request code, so the PendingIntents for the two providers stay
     * distinct and FLAG_UPDATE_CURRENT on one never replaces the extras of the other.
     */
    private val Int.requestCode: Int
        get() = if (this == WidgetType.SHORT_WIDGET.value) {
            10001
        } else {
            10000
        }

    /**
     * Any type value other than SHORT_WIDGET.value, including the 0 read from a missing extra,
     * maps to MyAppWidgetProvider.
     */
    private val Int.providerClass: Class<*>
        get() = if (this == WidgetType.SHORT_WIDGET.value) {
            ShortWidgetProvider::class.java
        } else {
            MyAppWidgetProvider::class.java
        }

    /**
     * 读取系统属性中的版本号，低于 13 时为 true，结果只计算一次
     */
    private val isLowApiLevel: Boolean
        get() {
            if (lowVersionCache == null) {
                // A property value that does not parse as a float throws and is cached as false,
                // so later calls do not read the property again.
                lowVersionCache = try {
                    val v = FeatureFlags.getSystemProperty(decodeStr(""))
                    v.toFloat() < 13f
                } catch (e: Exception) {
                    false
                }
            }
            return lowVersionCache ?: false
        }

    private fun Int.styleList() = if (this == WidgetType.SHORT_WIDGET.value) {
        getShortWidgetStyles()
    } else {
        getWidgetStyles()
    }

    /**
     * 添加桌面小组件：支持固定时请求固定，否则走兼容方式
     */
    fun addWidget(context: Context, intent: Intent? = null) {
        // When isLegacyWidgetRom is true, isPinSupport is false and only the legacy path can run;
        // if neither check passes the call does nothing.
        if (context.isPinSupport) {
            requestPinWidget(context, intent)
        } else if (context.isLowLevelSupport) {
            notifyWidgetUpdated(context, intent)
        }
    }


    fun getWidgetStyles(): List<ComponentConfigData.StyleInfo> {
        // Configured styles replace the defaults whenever findStyles returns a non-null list.
        return ComponentConfigHolder.findStyles(ComponentConfigData.ComponentType.WIDGET) ?: widgetStyles
    }

    val Context.isPinSupport: Boolean
        get() {
            // The flags are checked before the API level, and any one of them being true skips the
            // AppWidgetManager query.
            return if (FeatureFlags.isLegacyWidgetRom() || FeatureFlags.isPinWidgetBlocked() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                false
            } else {
                val appWidgetManager = AppWidgetManager.getInstance(this)
                AppLogger2.logInfo(logTag, decodeStr("") + appWidgetManager.isRequestPinAppWidgetSupported)
                appWidgetManager.isRequestPinAppWidgetSupported
            }
        }

    fun Context.hasWidget(type: Int): Boolean {
        val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(this)
        val componentName = ComponentName(this, type.providerClass)
        val appWidgetIds = appWidgetManager?.getAppWidgetIds(componentName)
        // Only the first id is checked; the system hands out positive ids, so an empty array or a
        // non-positive first id counts as no widget placed.
        return appWidgetIds != null && appWidgetIds.isNotEmpty() && appWidgetIds[0] > 0
    }

    fun isPinSupported(context: Context): Boolean = context.isPinSupport

    fun isLegacyPinSupported(context: Context): Boolean = context.isLowLevelSupport

    /**
     * Needed because the extension Context.isWidgetSupported() compiles to the same JVM signature
     * as this function; hasWidget below has the same clash.
     */
    @JvmName("isWidgetSupportedBy")
    fun isWidgetSupported(context: Context): Boolean = context.isWidgetSupported()

    @JvmName("hasWidgetOfType")
    fun hasWidget(context: Context, type: Int): Boolean = context.hasWidget(type)

    fun getShortWidgetStyles(): List<ComponentConfigData.StyleInfo> {
        return ComponentConfigHolder.findStyles(ComponentConfigData.ComponentType.SHORT_WIDGET) ?: shortWidgetStyles
    }


    /**
     * 获取桌面小组件样式信息
     */
    fun getWidgetDefaultStyles(): MutableList<ComponentConfigData.StyleInfo> {
        // Returns the backing list itself, so a caller that changes it also changes the fallback
        // that getWidgetStyles returns.
        return widgetStyles
    }

    /**
     * 获取桌面迷你小组件样式信息
     */
    fun getShortWidgetDefaultStyles(): MutableList<ComponentConfigData.StyleInfo> {
        return shortWidgetStyles
    }

    val Context.isLowLevelSupport: Boolean
        get() = FeatureFlags.isLegacyWidgetRom() && ServiceLauncher.isServiceAvailable() && isLowApiLevel && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun Context.isWidgetSupported(): Boolean {
        return isPinSupport || isLowLevelSupport
    }

    fun refreshWidgets(context: Context, intent: Intent? = null) {
        val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
        // The block's receiver is the AppWidgetManager, which is what the later updateAppWidget
        // call uses.
        appWidgetManager?.run {
            val type: Int = intent?.getIntExtra(decodeStr(""), 0) ?: 0
            val componentName = ComponentName(context, type.providerClass)
            val appWidgetIds: IntArray? = appWidgetManager.getAppWidgetIds(componentName)

            if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                val widgetStyles = type.styleList()
                // The random value is only the fallback passed to getWidgetIndex, and the modulo
                // keeps a stored index in range: with 10 styles a stored 12 selects index 2.
                val index = LocalDataManager.getWidgetIndex(type, Random.nextInt(widgetStyles.size)) % widgetStyles.size
                val styleInfo = widgetStyles[index]
                val styleName = styleInfo.styleName
                val styleType = styleInfo.activityType

                val target = if (styleInfo.styleUrl.isBlank()) {
                    // Glide is bound to the application context, so the load is not cancelled when
                    // a caller's activity or fragment is destroyed.
                    Glide.with(context.applicationContext).asBitmap().load(styleInfo.localResId)
                } else {
                    Glide.with(context.applicationContext).asBitmap().load(styleInfo.styleUrl)
                }

                // Everything below runs only when the bitmap loads; with no onLoadFailed override,
                // a failed load leaves the widgets, update time and index unchanged.
                target.into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val rv = RemoteViews(context.packageName, R.layout.view_appwidget)
                        rv.setImageViewBitmap(R.id.iv_widget, resource)
                        val intent = WidgetRequestManager.buildLaunchIntent(decodeStr(""), styleType, styleName, type)
                        // The analytics helper is notified before the PendingIntent is created and
                        // again with the result; FLAG_IMMUTABLE is required for PendingIntents on
                        // Android 12 and later.
                        PushAutoTrackHelper.hookIntentGetActivity(context, type.requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                        val pendingIntent = PendingIntent.getActivity(context, type.requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT).apply {PushAutoTrackHelper.hookPendingIntentGetActivity(this, context, type.requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)}
                        rv.setOnClickPendingIntent(R.id.iv_widget, pendingIntent)
                        // One call updates every placed widget of this type with the same view.
                        updateAppWidget(appWidgetIds, rv)
                        LocalDataManager.setWidgetUpdateTime(type, System.currentTimeMillis())
                        // Storing index + 1 moves the next refresh on to the following style, and
                        // the modulo above wraps it: with 5 styles, index 4 stores 5 and the next
                        // refresh uses 5 % 5 = 0.
                        LocalDataManager.setWidgetIndex(type, index + 1)
                        EventReporter5.logTriple(decodeStr(""), decodeStr(""), styleName)
                        AppLogger2.logInfo(decodeStr(""), decodeStr("") + type)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        AppLogger2.logInfo(decodeStr(""), decodeStr(""))
                    }
                })
            }
        }
    }

    private fun requestPinWidget(context: Context, intent: Intent? = null) {
        // requestPinAppWidget and isRequestPinAppWidgetSupported exist only from API 26, so this
        // guard is kept even though addWidget checks isPinSupport first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
        if (appWidgetManager == null || !appWidgetManager.isRequestPinAppWidgetSupported) return

        val type: Int = intent?.getIntExtra(decodeStr(""), 0) ?: 0
        val componentName = ComponentName(context, type.providerClass)

        // The callback broadcast goes to the provider class and carries all the caller's extras,
        // so the provider gets the widget type and anything else the caller passed once the system
        // reports the widget as pinned.
        val myIntent = Intent(context, type.providerClass).apply {
            action = decodeStr("")
            intent?.let {
                putExtras(it)
            }
        }

        PushAutoTrackHelper.hookIntentGetBroadcast(context, type.requestCode, myIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent =
            PendingIntent.getBroadcast(context, type.requestCode, myIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                .apply {PushAutoTrackHelper.hookPendingIntentGetBroadcast(this, context, type.requestCode, myIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)}


        try {
            // Exceptions are printed and swallowed, so the event below is logged whether or not
            // the pin request was accepted.
            appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val fromClickPage = intent?.getStringExtra(decodeStr(""))
        val eventName = when (fromClickPage) {
            decodeStr("") -> decodeStr("")
            decodeStr("") -> decodeStr("")
            else -> decodeStr("")
        }
        EventReporter5.logEventPair(eventName, decodeStr(""))
    }

    private fun notifyWidgetUpdated(context: Context, intent: Intent? = null) {
        val type: Int = intent?.getIntExtra(decodeStr(""), 0) ?: 0
        val action = type.providerClass.name
        // This path does not use AppWidgetManager; it passes only the provider class name to
        // ServiceLauncher, and the event below is logged the same way as in requestPinWidget.
        ServiceLauncher.invokeStarter(context, action)
        val fromClickPage = intent?.getStringExtra(decodeStr(""))
        val eventName = when (fromClickPage) {
            decodeStr("") -> decodeStr("")
            decodeStr("") -> decodeStr("")
            else -> decodeStr("")
        }
        EventReporter5.logEventPair(eventName, decodeStr(""))
    }
}
