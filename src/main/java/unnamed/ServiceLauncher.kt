package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.ext.network.receiver.NetworkChangeReceiver
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.data.net.RequestNetData
import com.dalvaza.start.YuGuStartSdk
import com.dalvaza.start.lifecycle.YuGuStartAppLifecycle
import com.dalvaza.start.navite.YuGuStartJni
import com.dorvoro.common.component.notification.NotificationHelper
import com.dorvoro.common.component.notification.NotificationService
import com.dorvoro.common.component.widget.MyAppWidgetProvider
import com.dorvoro.common.component.widget.ShortWidgetProvider
import org.json.JSONArray
import org.json.JSONObject

/**
 * The shell's outside-the-app features (wake SDK, ongoing notification, widget refresh, network
 * watch): whether they run, their start, and the starts they made, reported to the backend.
 */
object ServiceLauncher {

    private const val CORE_CLASS = "com.dalvaza.start.navite.YuGuStartJni"

    private var proxyStarted = false
    private var foregroundActivity: String? = null
    private var networkReceiver: NetworkChangeReceiver? = null
    private val startedActions = mutableListOf<String>()

    /** The features run only after the privacy consent, and not in market-audit mode. */
    fun shouldCheckOnResume(): Boolean = CommonConfig.isPrivacyAgree && !CommonConfig.isMarketAudit()

    /** A channel that gets none of the notification extras (the ads-shielded users). */
    fun isLowChannel(): Boolean = CommonConfig.isAdvertShield

    fun isServiceAvailable(): Boolean = YuGuStartSdk.getInstance().isInitialized

    fun isAppForeground(context: Context): Boolean = !YuGuStartAppLifecycle.instance.isInBackground()

    /** The first activity of the app started. */
    fun onActivityCreated(activity: Activity) {
        foregroundActivity = activity.javaClass.name
    }

    /** The app's last activity stopped: the app went to the background. */
    fun onActivityResumed(activity: Activity) {
        foregroundActivity = null
    }

    /** Registers the wake SDK's start chain. */
    fun initProxy(application: Application) {
        YuGuStartSdk.getInstance().init(listOf(YuGuStartInitInterceptor(), IntentLaunchInterceptor()))
    }

    /** Sets the wake SDK's native side up, once. */
    fun startProxy(application: Application) {
        if (proxyStarted) return
        proxyStarted = true
        YuGuStartJni.mtf(application, application.packageName)
    }

    fun hasCoreClass(): Boolean = try {
        Class.forName(CORE_CLASS)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun hasProxyClassCached(): Boolean = proxyStarted

    /** Starts [action] through the wake SDK's chain (a widget or notification tap). */
    fun invokeStarter(context: Context, action: String?) {
        val intent = Intent(action).setPackage(context.packageName)
        YuGuStartSdk.getInstance().start(context, intent)
        synchronized(startedActions) { startedActions.add(action ?: "") }
    }

    /** Shows the ongoing notification when it is not up. */
    fun refreshOngoingNotification() {
        if (!shouldCheckOnResume() || NotificationService.isRunning()) return
        NotificationHelper.sendOngoingNotification(com.dorvoro.common.MyApplication.getApplication())
    }

    /** The widgets' hourly refresh. */
    fun scheduleTasks() {
        val context = com.dorvoro.common.MyApplication.getApplication()
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        listOf(MyAppWidgetProvider::class.java, ShortWidgetProvider::class.java).forEachIndexed { index, provider ->
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider))
            val intent = Intent(context, provider).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            val pending = PendingIntent.getBroadcast(
                context, 20000 + index, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarm.setInexactRepeating(
                AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, pending
            )
        }
    }

    /** Reports the starts made since the last report to the backend, then forgets them. */
    fun reportAndClearList() {
        val actions = synchronized(startedActions) {
            startedActions.toList().also { startedActions.clear() }
        }
        if (actions.isEmpty()) return
        RequestNetData.uploadEventData(JSONObject().put("starts", JSONArray(actions)))
    }

    /** Watches network changes for the app's life (the receiver needs a runtime registration). */
    fun registerWithProvider(activity: Activity) {
        if (networkReceiver != null) return
        val app = activity.applicationContext
        networkReceiver = NetworkChangeReceiver(app).also {
            app.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }
}
