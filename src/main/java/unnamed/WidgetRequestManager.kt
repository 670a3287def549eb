/*
 * Decides whether to prompt the user to add the app's home-screen widgets, a pinned shortcut or a
 * wallpaper. Each request method reads stored counters and flags from LocalDataManager, returns
 * false or stops at the first failing check with a log line, and writes incremented counts and
 * timestamps back only after the system prompt has been launched. A companion builds launch
 * intents whose URI carries source, type, action and a number, and handleDeepLink reads such a
 * URI's query parameters back and dispatches on one of them. Other methods throttle an ad display
 * by configured minutes, refresh widgets within a daytime window, and add shortcuts or an ongoing
 * notification.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.PermissionUtils
import com.dorvoro.common.MyApplication
import com.dorvoro.common.component.notification.NotificationHelper
import com.dorvoro.common.component.widget.WidgetType
import com.dorvoro.common.data.ComponentConfigData
import com.dorvoro.common.data.LocalDataManager
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.utils.util.DateTimeUtil
import java.util.Calendar

class WidgetRequestManager {
    /**
     * Used by every widget, foreground, shortcut and refresh call; the wallpaper and deep-link
     * methods use the Activity passed to them instead.
     */
    val context: Context
    private val tag = this.javaClass.simpleName
    /**
     * Kept only in memory for this instance, so a new WidgetRequestManager starts again at 0 and
     * its first showTimedDialog call passes the interval check.
     */
    private var lastRequestTime = 0L

    constructor(context: Context) {
        this.context = context
    }

    companion object IntentFactory {

        /**
         * Chooses a base URI from the launch type and appends four query parameters. A null i is
         * appended as the text "null", because Kotlin's toString on a nullable Int gives that.
         */
        fun buildLaunchIntent(
            src: String,
            type: Int,
            action: String,
            i: Int? = null
        ): Intent {
            val intent = Intent(DecryptedString.getString(""))
            // Needed so the intent can be started from a context that is not an Activity, such as
            // a widget provider or service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Any type other than CLEAN, WIFI or WECHAT_WITHDRAW falls through to the else base
            // URI, so an unknown type still yields a usable intent.
            val uri = Uri.parse(
                when (type) {
                    ComponentConfigData.LaunchType.CLEAN.value -> {
                        DecryptedString.getString("")
                    }
                    ComponentConfigData.LaunchType.WIFI.value -> {
                        DecryptedString.getString("")
                    }
                    ComponentConfigData.LaunchType.WECHAT_WITHDRAW.value -> {
                        DecryptedString.getString("")
                    }
                    else -> {
                        DecryptedString.getString("")
                    }
                }
            ).buildUpon()
                .appendQueryParameter("${DecryptedString.getString("")}", src)
                .appendQueryParameter(
                    DecryptedString.getString(""),
                    type.toString()
                )
                .appendQueryParameter(DecryptedString.getString(""), action)
                .appendQueryParameter(DecryptedString.getString(""), i.toString())
                .build()

            // The intent has no explicit component, so it is resolved only through its action and
            // this data URI.
            intent.data = uri
            return intent
        }


    }


    /**
     * Shows an ad at most once per configured interval; no dialog of its own is built here.
     */
    fun showTimedDialog(activity: Activity) {
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )
        // configVersion is treated as minutes: for example 30 gives 30 * 60 * 1000 = 1,800,000 ms
        // between ads.
        val intervalMillis =
            ComponentConfigHolder.configVersion * 60 * 1000L
        // A zero or negative configured value turns the ad off entirely.
        if (intervalMillis <= 0) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with a 30-minute interval and an ad shown 20 minutes ago, the elapsed 1,200,000
        // ms is below 1,800,000, so the else branch only logs.
        if (currentTimeMillis - lastRequestTime >= intervalMillis) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            // The time is recorded before the ad is requested, so a failed or never-shown ad still
            // uses up the whole interval.
            lastRequestTime = currentTimeMillis
            val sceneId = DecryptedString.getString("")
            // All three callbacks are empty, so the ad's outcome changes no state here.
            AdManager3.showAdOrFail(
                activity,
                sceneId,
                object : AdManager3.AdCallback {
                    override fun onReward(status: Int?) {

                    }


                    override fun onClosed(closedAt: Int?) {

                    }

                    override fun onFailed() {

                    }



                }
            )
        } else {
            // Logs the configured minute value so a skipped request can be matched against the
            // interval.
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("") + ComponentConfigHolder.configVersion + DecryptedString.getString("")
            )
        }

    }

    /**
     * 主动申请桌面
     * @return Boolean 是否调起成功
     */
    fun requestWidget(): Boolean {
        // Checks run in a fixed order (channel, widget support, foreground, own count, shared
        // count), and the first failure decides the logged reason.
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )

        // i1 counts prompts from this method only and is capped at 3; i2 is the shared count also
        // raised by requestAllWidget and capped at 5.
        val i1 = LocalDataManager.requestWidgetCount
        val i2 = LocalDataManager.requestAllWidgetCount
        val loggerService = ServiceLauncher
        if (loggerService.isLowChannel()) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        if (!WidgetManager.isWidgetSupported(context)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        if (!loggerService.isAppForeground(context)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        // Example: after three launched prompts a fourth call returns false even if the user never
        // added the widget, because the counts record launches, not acceptances.
        if (i1 >= 3) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }
        if (i2 >= 5) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        // succeeds as soon as one of the two widget types could be requested
        val requestShortWidget = if (ComponentConfigHolder.isShortWidgetFirst) {
            // If the preferred widget type cannot be requested, the other type is tried, so one
            // call launches at most one prompt.
            if (!requestShortWidget(context)) {
                requestDefaultWidget(context)
            } else
                true
        } else {
            if (!requestDefaultWidget(context)) {
                requestShortWidget(context)
            } else
                true
        }
        // The value is true when either widget type was requested, not only the short one.
        return if (requestShortWidget) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            // Both the per-method and the shared counters advance together, and
            // rejectComponentCount is raised on every launched prompt regardless of what the user
            // then does.
            LocalDataManager.requestWidgetTime = System.currentTimeMillis()
            LocalDataManager.requestWidgetCount = i1 + 1
            LocalDataManager.requestAllWidgetTime = System.currentTimeMillis()
            LocalDataManager.requestAllWidgetCount = i2 + 1
            LocalDataManager.rejectComponentCount = (LocalDataManager.rejectComponentCount + 1)
            true
        } else {
            false
        }
    }

    /**
     * 快捷单格
     * @param intentWith 附加携带
     */
    private fun requestShortWidget(context: Context, intentWith: Intent? = null): Boolean {
        // Refuses when this type was already set successfully, when such a widget is already
        // placed, or when widgetSetTime is recent; only then does it launch the add-widget prompt.
        val tag = DecryptedString.getString("")
        val type = WidgetType.SHORT_WIDGET.value
        // Read once here but used only by the recency check after the two earlier checks.
        val time = LocalDataManager.widgetSetTime
        if (LocalDataManager.isWidgetSetSuccess(type)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        } else {
            if (WidgetManager.hasWidget(context, type)) {
                AppLogger2.logInfo(
                    tag,
                    DecryptedString.getString("")
                )
                
                return false
            } else {
                // Only the short widget has this recency gate; requestDefaultWidget has none.
                if (!DateTimeUtil.isRecent(time)) {
                    AppLogger2.logInfo(
                        tag,
                        DecryptedString.getString("")
                    )
                    val intent = Intent()
                    // The widget type extra lets WidgetManager.addWidget know which widget to add.
                    intent.putExtra(DecryptedString.getString(""), type)
                    if (intentWith != null) {
                        // Extras from the caller are merged in after the type extra.
                        intent.putExtras(intentWith)
                    }
                    WidgetManager.addWidget(context, intent)
                    // True means the prompt was launched; whether the user accepted is not known
                    // at this point.
                    return true
                } else {
                    AppLogger2.logInfo(
                        tag,
                        DecryptedString.getString("")
                    )
                    return false
                }
            }
        }
    }

    /**
     * 默认桌面
     * @param intentWith 附加携带
     * @return Boolean 是否调起成功
     */
    private fun requestDefaultWidget(context: Context, intentWith: Intent? = null): Boolean {
        // Same flow as requestShortWidget for the default widget type, but without the
        // widgetSetTime recency check, so it launches whenever the widget is neither marked set
        // nor already placed.
        val tag = DecryptedString.getString("")
        val type = WidgetType.DEFAULT.value
        if (LocalDataManager.isWidgetSetSuccess(type)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        } else {
            if (WidgetManager.hasWidget(context, type)) {
                AppLogger2.logInfo(
                    tag,
                    DecryptedString.getString("")
                )
                
                return false
            } else {
                AppLogger2.logInfo(
                    tag,
                    DecryptedString.getString("")
                )
                val intent = Intent()
                intent.putExtra(DecryptedString.getString(""), type)
                if (intentWith != null) {
                    intent.putExtras(intentWith)
                }
                WidgetManager.addWidget(context, intent)
                return true
            }
        }
    }

    /**
     * 自主申请快捷方式
     */
    fun requestShortcut() {
        // Launches the pinned-shortcut prompt when the channel, foreground, prior-success,
        // existing-shortcut and recency checks all pass; it keeps no count, only a timestamp.
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )
        
        // Computed before the other checks but consulted only after them, so the logged reason
        // favours the earlier checks.
        val bool = DateTimeUtil.isRecent(LocalDataManager.requestShortcutTime)
        val loggerService = ServiceLauncher
        if (loggerService.isLowChannel()) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return
        }
        if (!loggerService.isAppForeground(context)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return
        }
        if (LocalDataManager.isShortcutSetSuccess) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return
        }
        if (PinnedShortcutHelper.hasPinnedShortcut(context)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return
        }

        // A shortcut prompt launched recently blocks another, which is what the timestamp written
        // below feeds.
        if (bool) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return
        }
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )
        
        PinnedShortcutHelper.createShortcut(context)
        // Written after the prompt is launched, so the next call within the recent window stops at
        // the recency check.
        LocalDataManager.requestShortcutTime = System.currentTimeMillis()
    }

    /**
     * Like requestWidget but without the per-method limit of 3: only the shared limit of 5
     * applies, and only the shared counters are updated.
     */
    fun requestAllWidget(): Boolean {
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )
        
        // The same shared counter requestWidget raises, so the two methods together allow at most
        // five launched prompts.
        val i2 = LocalDataManager.requestAllWidgetCount
        val loggerService = ServiceLauncher
        if (loggerService.isLowChannel()) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }
        if (!WidgetManager.isWidgetSupported(context)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }
        if (!loggerService.isAppForeground(context)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }

        if (i2 >= 5) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }
        // This extra is passed to both widget helpers, which merge it into the add-widget intent
        // alongside the type extra.
        val intent = Intent()
        intent.putExtra(
            DecryptedString.getString(""),
            DecryptedString.getString("")
        )
        // succeeds as soon as one of the two widget types could be requested
        val requestShortWidget = if (ComponentConfigHolder.isShortWidgetFirst) {
            if (!requestShortWidget(context, intent)) {
                requestDefaultWidget(context, intent)
            } else
                true
        } else {
            if (!requestDefaultWidget(context, intent)) {
                requestShortWidget(context, intent)
            } else
                true
        }
        return if (requestShortWidget) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            // requestWidgetCount and requestWidgetTime are left unchanged, so prompts from here do
            // not consume requestWidget's own limit of 3.
            LocalDataManager.requestAllWidgetTime = System.currentTimeMillis()
            LocalDataManager.requestAllWidgetCount = i2 + 1
            LocalDataManager.rejectComponentCount = (LocalDataManager.rejectComponentCount + 1)
            true
        } else {
            false
        }
    }

    /**
     * Checks channel, a permission, prior success, an already set own wallpaper, an active splash
     * screen, then the per-method limit of 3 and the shared limit of 5, before launching the
     * wallpaper prompt.
     */
    fun requestWallpaper(activity: Activity, requestCode: Int): Boolean {
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )
        
        // The per-method count is read through this property but written back through
        // setRequestWallpaperCount below.
        val i1 = LocalDataManager.requestWallpapertCount
        val i2 = LocalDataManager.requestAllWallpaperCount
        val loggerService = ServiceLauncher
        if (loggerService.isLowChannel()) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }
        // Returns false when PermissionUtils reports that permission as not granted; the
        // permission is not requested here.
        if (!PermissionUtils.isGranted(DecryptedString.getString(""))) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }

        if (LocalDataManager.isWallpaperSetSuccess) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        if (WallpaperHelper.isOwnWallpaperSet(activity)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        // Only this wallpaper method refuses while the splash screen is active.
        if (MyApplication.isSplashActive){
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        // Example: with i1 at 3 the call returns false even when the shared count i2 is still
        // below 5.
        if (i1 >= 3) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }
        if (i2 >= 5) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            
            return false
        }
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )
        
        // The requestCode is passed through to WallpaperHelper unchanged; counters are written
        // right after launch, not after the user's choice.
        WallpaperHelper.requestSetWallpaper(activity, requestCode)
        LocalDataManager.requestWallpaperTime = System.currentTimeMillis()
        LocalDataManager.setRequestWallpaperCount(i1 + 1)
        LocalDataManager.requestAllWallpaperTime = System.currentTimeMillis()
        LocalDataManager.requestAllWallpaperCount = i2 + 1
        LocalDataManager.rejectComponentCount = (LocalDataManager.rejectComponentCount + 1)

        // An event is reported only after the prompt is launched and the counters are written.
        EventReporter5.logEventPair(
            unnamed.DecryptedString.getString(""),
            unnamed.DecryptedString.getString("")
        )

        return true
    }

    /**
     * Performs the same checks and writes as requestAllWallpaper: no splash check and no
     * per-method limit, only the shared limit of 5 and the shared counters.
     */
    fun requestAllWallpaperAgain(activity: Activity, requestCode: Int): Boolean {
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )

        // Shares this counter with requestWallpaper and requestAllWallpaper, so all three together
        // allow at most five launched wallpaper prompts.
        val i2 = LocalDataManager.requestAllWallpaperCount
        val loggerService = ServiceLauncher
        if (loggerService.isLowChannel()) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }
        if (!PermissionUtils.isGranted(DecryptedString.getString(""))) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }

        if (LocalDataManager.isWallpaperSetSuccess) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        if (WallpaperHelper.isOwnWallpaperSet(activity)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }


        if (i2 >= 5) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )

        WallpaperHelper.requestSetWallpaper(activity, requestCode)
        LocalDataManager.requestAllWallpaperTime = System.currentTimeMillis()
        LocalDataManager.requestAllWallpaperCount = i2 + 1
        LocalDataManager.rejectComponentCount = (LocalDataManager.rejectComponentCount + 1)

        EventReporter5.logEventPair(
            unnamed.DecryptedString.getString(""),
            unnamed.DecryptedString.getString("")
        )

        return true
    }

    /**
     * Omits requestWallpaper's splash check and limit of 3, leaving only the shared limit of 5 on
     * requestAllWallpaperCount.
     */
    fun requestAllWallpaper(activity: Activity, requestCode: Int): Boolean {
        val tag = DecryptedString.getString("")
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )

        val i2 = LocalDataManager.requestAllWallpaperCount
        val loggerService = ServiceLauncher
        if (loggerService.isLowChannel()) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }
        if (!PermissionUtils.isGranted(DecryptedString.getString(""))) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }

        if (LocalDataManager.isWallpaperSetSuccess) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }
        if (WallpaperHelper.isOwnWallpaperSet(activity)) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            return false
        }

        if (i2 >= 5) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )

            return false
        }
        AppLogger2.logInfo(
            tag,
            DecryptedString.getString("")
        )

        // The per-method wallpaper count and time are not touched, so this path does not use up
        // requestWallpaper's own limit.
        WallpaperHelper.requestSetWallpaper(activity, requestCode)
        LocalDataManager.requestAllWallpaperTime = System.currentTimeMillis()
        LocalDataManager.requestAllWallpaperCount = i2 + 1
        LocalDataManager.rejectComponentCount = (LocalDataManager.rejectComponentCount + 1)

        EventReporter5.logEventPair(
            unnamed.DecryptedString.getString(""),
            unnamed.DecryptedString.getString("")
        )

        return true
    }

    /**
     * Widget support alone picks the path: where widgets are supported a blocked widget request
     * does not fall back to a shortcut, and requestWidget's result is ignored.
     */
    fun requestShortcutOrWidget() {
        val requestShortcutOrWidget = WidgetManager.isWidgetSupported(context)
        if (requestShortcutOrWidget) {
            requestWidget()
        } else {
            requestShortcut()
        }
    }

    /**
     * Refreshes widgets only between 06:00 and 23:00 local time and at least one hour after the
     * stored update time for the widget type.
     */
    fun refreshWidgetInWindow(intentWith: Intent? = null) {
        val tag = DecryptedString.getString("")
        // The type comes from an int extra and defaults to 0 when the intent or the extra is
        // absent.
        val type =
            intentWith?.getIntExtra(DecryptedString.getString(""), 0) ?: 0
        // Sets today's hour, minute and second; the millisecond field keeps its current value,
        // which shifts both bounds by under a second.
        val calendar = Calendar.getInstance()
        val milliseconds7 = calendar
            .apply {
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.HOUR_OF_DAY, 6)
            }
            .run { getTimeInMillis() }

        // The same Calendar instance is reused, so the minute and second set to 0 above carry over
        // and this bound is 23:00:00 today.
        val milliseconds11 = calendar
            .apply {
                set(Calendar.HOUR_OF_DAY, 23)
            }
            .run { getTimeInMillis() }

        val currentTimeMillis = System.currentTimeMillis()
        val widgetUpdateTime = LocalDataManager.getWidgetUpdateTime(type)
        // Example: at 22:30 with the last update at 21:00, 1.5 hours have passed, so widgets
        // refresh; at 23:30 nothing happens because the time is past 23:00.
        if (milliseconds7 <= currentTimeMillis && currentTimeMillis <= milliseconds11 && currentTimeMillis - widgetUpdateTime >= 1 * 60 * 60 * 1000) {
            AppLogger2.logInfo(
                tag,
                DecryptedString.getString("")
            )
            // The stored update time is only read here, never written.
            WidgetManager.refreshWidgets(context, intentWith)
        }
    }

    /**
     * Adds app shortcuts through ShortcutHelper unless the build uses a custom nature channel, in
     * which case nothing is added.
     */
    fun startNatureService() {
        if (CommonConfig.isCustomNatureChannel) {
            return
        }
        ShortcutHelper.addShortcuts(context)
    }

    /**
     * 显示通知栏
     */
    fun showNotification() {
        NotificationHelper.sendOngoingNotification(context)
    }

    /**
     * Dispatches on one query parameter of the intent's data URI; when the data or that parameter
     * is missing, nothing runs.
     */
    fun handleDeepLink(intent: Intent, activity: Activity) {
        intent.data?.getQueryParameter(DecryptedString.getString(""))?.let { source ->
            when (source) {
                DecryptedString.getString("") -> {
                    // Only this branch updates the pinned shortcut before reporting.
                    PinnedShortcutHelper.updateShortcut(activity)
                    EventReporter5.logTriple(
                       DecryptedString.getString(""),
                        DecryptedString.getString(""),
                        intent.data?.getQueryParameter(DecryptedString.getString("")) ?: ""
                    )
                }
                DecryptedString.getString("") -> {
                    EventReporter5.logTriple(
                       DecryptedString.getString(""),
                        DecryptedString.getString(""),
                        intent.data?.getQueryParameter(DecryptedString.getString("")) ?: ""
                    )
                }
                DecryptedString.getString("") -> {
                    EventReporter5.logTriple(
                       DecryptedString.getString(""),
                        DecryptedString.getString(""),
                        intent.data?.getQueryParameter(DecryptedString.getString("")) ?: ""
                    )
                }
                DecryptedString.getString("") -> {
                    EventReporter5.logTriple(
                       DecryptedString.getString(""),
                        DecryptedString.getString(""),
                        intent.data?.getQueryParameter(DecryptedString.getString("")) ?: ""
                    )
                }
                DecryptedString.getString("") -> {
                    // Only this branch posts the ongoing notification before reporting.
                    NotificationHelper.sendOngoingNotification(activity)
                    EventReporter5.logTriple(
                       DecryptedString.getString(""),
                        DecryptedString.getString(""),
                        intent.data?.getQueryParameter(DecryptedString.getString("")) ?: ""
                    )
                }
                // Two source values share this branch, which refreshes widgets for the type given
                // in another parameter.
                DecryptedString.getString(""),
                DecryptedString.getString("") -> {
                    // A missing or non-numeric value becomes 0, the same default
                    // refreshWidgetInWindow uses for the type.
                    val key = intent.data?.getQueryParameter(DecryptedString.getString(""))
                        ?.toIntOrNull() ?: 0

                    AppLogger2.logInfo(
                        DecryptedString.getString(""),
                        DecryptedString.getString("") + key
                    )

                    val intentWith = Intent()
                    intentWith.putExtra(DecryptedString.getString(""), key)

                    // Unlike refreshWidgetInWindow, this refresh ignores the time window and the
                    // one-hour gap.
                    WidgetManager.refreshWidgets(activity, intentWith)

                    EventReporter5.logTriple(
                       DecryptedString.getString(""),
                        DecryptedString.getString(""),
                        intent.data?.getQueryParameter(DecryptedString.getString("")) ?: ""
                    )
                }
                // These last two branches report a fixed key-value pair only and take no action.
                DecryptedString.getString("") -> {
                    EventReporter5.logKeyValue(
                       DecryptedString.getString(""),
                        DecryptedString.getString("")
                    )
                }
                DecryptedString.getString("") -> {
                    EventReporter5.logKeyValue(
                       DecryptedString.getString(""),
                        DecryptedString.getString("")
                    )
                }
            }
        }
    }

    /**
     * Maps a source string to another string; two inputs share one output, and any unmatched input
     * yields an empty string.
     */
    fun mapQueryValue(src: String): String {
        return when (src) {
            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString(""),
            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString("") -> DecryptedString.getString("")

            DecryptedString.getString("") -> DecryptedString.getString("")

            else -> ""
        }
    }

}
