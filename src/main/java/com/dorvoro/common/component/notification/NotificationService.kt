/*
 * Foreground service that keeps the ongoing notification shown and handles one start command. Each
 * start posts NotificationHelper's notification under id 10000, then reads the intent. The
 * companion flag follows onCreate and onDestroy and can also be set from outside.
 */
package com.dorvoro.common.component.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorvoro.common.MyApplication
import com.dorvoro.common.data.LocalDataManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.ServiceLauncher
import unnamed.StringDecoder
import unnamed.WidgetManager

class NotificationService : Service() {

    companion object {

        private var isRunning: Boolean = false

        fun setRunning(isRunning: Boolean) {
            this.isRunning = isRunning
        }

        fun isRunning() = isRunning
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        isRunning = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // Comes first so that a start made with startForegroundService meets its deadline.
        startForeground(
            10000, NotificationHelper.getOngoingNotification(this, 10000)
        )
        handleStartIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun handleStartIntent(intent: Intent?) {
        // A null intent does nothing.
        intent?.let {
            when (it.getStringExtra(StringDecoder.decode(""))) {
                StringDecoder.decode("") -> {
                    // return@let leaves only the let block, so outside the foreground no widget is
                    // added and requestWidgetTime stays unchanged.
                    if (!ServiceLauncher.isAppForeground(this)) return@let
                    WidgetManager.addWidget(MyApplication.getApplication(), intent)
                    LocalDataManager.requestWidgetTime = System.currentTimeMillis()
                }

                else -> {}
            }
        }
    }
}
