/*
 * Drives the home-screen widget of type WidgetType.DEFAULT. Each system lifecycle callback first
 * runs the AppWidgetProvider base behaviour and then logs, and deletion also reports an event.
 * onReceive also handles two app-specific actions: it records the placement through
 * LocalDataManager and reports an event. onUpdate uses the stored last-update time for this type
 * to choose between an immediate WidgetManager refresh and a WidgetRequestManager request.
 */
package com.dorvoro.common.component.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorvoro.common.data.LocalDataManager

import unnamed.AppLogger2
import unnamed.EventReporter5
import unnamed.StringDecoder
import unnamed.WidgetManager
import unnamed.WidgetRequestManager

class MyAppWidgetProvider : AppWidgetProvider() {
    private val tag = MyAppWidgetProvider::class.java.simpleName
    /**
     * Created lazily by the first onUpdate in this instance that finds a positive stored update
     * time, then reused by later onUpdate calls on the same instance.
     */
    private var widgetUpdater : WidgetRequestManager? = null
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        AppLogger2.logInfo(tag, StringDecoder.decode(""));
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AppLogger2.logInfo(tag, StringDecoder.decode(""));
        EventReporter5.logEventPair(StringDecoder.decode(""),StringDecoder.decode(""));
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AppLogger2.logInfo(tag, StringDecoder.decode(""));
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AppLogger2.logInfo(tag, StringDecoder.decode(""));
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base call dispatches the standard widget broadcasts to onUpdate, onDeleted and the
        // other callbacks, so their logs come before this one; the when below has no else, so
        // other actions only produce this log.
        super.onReceive(context, intent)
        AppLogger2.logInfo(tag, StringDecoder.decode("") + intent?.action)

        when(intent?.action){
             StringDecoder.decode("")->{
                 // Acts only when isPinSupported reports false and isLegacyPinSupported reports
                 // true; any other combination ignores the action.
                 if (WidgetManager.isPinSupported(context).not()
                     && WidgetManager.isLegacyPinSupported(context)){
                     val defaultWidget = WidgetType.DEFAULT
                     LocalDataManager.setWidgetSetSuccess(defaultWidget.value,true)
                     EventReporter5.logEventPair(StringDecoder.decode("") ,StringDecoder.decode(""));
                     WidgetManager.refreshWidgets(context, Intent().apply {
                         putExtra(StringDecoder.decode(""), defaultWidget.value)
                     })
                 }
            }
            StringDecoder.decode("")->{
                // The success flag and widgetSetTime are both stored before the event is chosen,
                // so they are written whatever the extra holds.
                LocalDataManager.setWidgetSetSuccess(WidgetType.DEFAULT.value,true)
                LocalDataManager.widgetSetTime = System.currentTimeMillis()

                // A missing extra gives null and, like any unlisted value, falls to the else
                // branch.
                when(intent?.getStringExtra(StringDecoder.decode("") )){
                    StringDecoder.decode("")->{
                        EventReporter5.logEventPair(StringDecoder.decode("") ,StringDecoder.decode(""));
                    }
                    StringDecoder.decode("")->{
                        EventReporter5.logEventPair(StringDecoder.decode("") ,StringDecoder.decode(""));
                    }
                    else -> {
                        EventReporter5.logEventPair(StringDecoder.decode("") ,StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        AppLogger2.logInfo(tag, StringDecoder.decode(""));
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppLogger2.logInfo(tag, StringDecoder.decode(""));
        val defaultWidget = WidgetType.DEFAULT
        val intent = Intent().apply {
            putExtra(StringDecoder.decode(""), defaultWidget.value)
        }
        // 从未更新过则直接刷新，否则交由请求管理器处理
        if (LocalDataManager.getWidgetUpdateTime(defaultWidget.value) <= 0L){
            WidgetManager.refreshWidgets(context, intent)
        }else{
            if (widgetUpdater == null){
                widgetUpdater = WidgetRequestManager(context)
            }
            widgetUpdater?.refreshWidgetInWindow(intent)
        }
    }
}
