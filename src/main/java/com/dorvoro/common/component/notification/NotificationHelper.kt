/*
 * Builds the ongoing notification that NotificationService shows, and starts that service.
 * sendOngoingNotification has loadNotificationStyle pick a style, load its image with Glide and
 * build a RemoteViews notification. That notification is stored in notificationCache before the
 * callback starts the service. The service reads it back through getOngoingNotification, which
 * builds a default notification when nothing is cached. A stored index in LocalDataManager
 * advances after each successful build, so the styles take turns.
 */
package com.dorvoro.common.component.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvoro.common.R
import com.dorvoro.common.data.ComponentConfigData
import com.dorvoro.common.data.LocalDataManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.random.Random
import unnamed.ComponentConfigHolder
import unnamed.EventReporter5
import unnamed.StringDecoder
import unnamed.StringHelper
import unnamed.WidgetRequestManager

object NotificationHelper {
    /**
     * Fallback styles for getStyleList when no styles are configured; each shows one bundled
     * image.
     */
    val styleInfos = listOf(
        ComponentConfigData.StyleInfo(
            ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode(""), "", R.mipmap.img_notification1
        ),
        ComponentConfigData.StyleInfo(
            ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode(""), "", R.mipmap.img_notification2
        ),
        ComponentConfigData.StyleInfo(
            ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode(""), "", R.mipmap.img_notification3
        ),
        ComponentConfigData.StyleInfo(
            ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode(""), "", R.mipmap.img_notification4
        ),
        ComponentConfigData.StyleInfo(
            ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode(""), "", R.mipmap.img_notification5
        ),
        ComponentConfigData.StyleInfo(
            ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode(""), "", R.mipmap.img_notification6
        )
    )

    /**
     * Keyed by notification id and written only in onResourceReady, so an entry exists only after
     * an image load has finished.
     */
    val notificationCache = mutableMapOf<Int, Notification>()

    /**
     * When nothing is cached for this id, a default notification is built on each call and is not
     * cached.
     */
    fun getOngoingNotification(context: Context, notificationId: Int) =
        notificationCache[notificationId] ?: buildNotification(context)

    /**
     * Builds without waiting for an image load, using the first bundled image and request code
     * 10000, the id that NotificationService posts under.
     */
    private fun buildNotification(context: Context): Notification {
        val styleName = StringDecoder.decode("")
        val activityType = ComponentConfigData.LaunchType.DEFAULT.value

        val notificationView = RemoteViews(context.packageName, R.layout.layout_ongoing_notification)
        notificationView.setImageViewResource(R.id.iv_notification, R.mipmap.img_notification1)
        val intent = WidgetRequestManager.buildLaunchIntent(StringDecoder.decode(""), activityType, styleName)

        val builder =
            NotificationCompat.Builder(context, StringDecoder.decode("")).setSmallIcon(
                R.mipmap.ic_launcher
            ).setAutoCancel(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_HIGH)

        // Hands the analytics SDK's push helper the same arguments as the getActivity call below,
        // and afterwards the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(
            context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // FLAG_UPDATE_CURRENT makes a later call with the same request code replace the extras of
        // the existing PendingIntent; FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent =
            PendingIntent.getActivity(context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent, context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.setContentIntent(pendingIntent)
        builder.setCustomContentView(notificationView)

        val notification = builder.build()
        // The channel is created so it exists before the notification is posted; creating an
        // existing channel again does not reset its importance.
        createNotificationChannel(context)
        return notification
    }

    fun createNotificationChannel(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = StringDecoder.decode("")
            val name = StringDecoder.decode("")
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, name, importance)
            notificationChannel.description = StringDecoder.decode("")
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Calls back only on success: if the image load fails, nothing is cached, the index does not
     * move and callback never runs. Requires a non-empty style list, because Random.nextInt throws
     * for a bound of zero.
     */
    fun loadNotificationStyle(context: Context, notificationId: Int, callback: (Notification) -> Unit) {
        val styleCount = Random.nextInt(getStyleList().size)
        val styleIndex = run {
            val index = LocalDataManager.getOngoingNotificationIndex(styleCount)
            // For example, a stored index of 8 with six styles gives 8 % 6 = 2, the third style;
            // the modulo also absorbs a list that changed size between calls.
            val styleIndex = index % getStyleList().size
            if (styleIndex >= getStyleList().size) {
                0
            } else {
                styleIndex
            }
        }

        val styleInfo = getStyleList()[styleIndex]
        val styleName = styleInfo.styleName
        val activityType = styleInfo.activityType

        // A style with no URL uses its bundled resource; either way the bitmap is decoded at 1032
        // by 227 pixels.
        val request = if (StringHelper.isEmpty(styleInfo.styleUrl)) {
            Glide.with(context.applicationContext).asBitmap().load(styleInfo.localResId).override(
                1032, 227
            )
        } else {
            Glide.with(context.applicationContext).asBitmap().load(styleInfo.styleUrl).override(
                1032, 227
            )
        }
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                val notificationView = RemoteViews(context.packageName, R.layout.layout_ongoing_notification)
                notificationView.setImageViewBitmap(R.id.iv_notification, resource)
                val intent = WidgetRequestManager.buildLaunchIntent(StringDecoder.decode(""), activityType, styleName)

                val builder = NotificationCompat.Builder(context, StringDecoder.decode("")).setSmallIcon(
                    R.mipmap.ic_launcher
                ).setAutoCancel(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_HIGH)

                PushAutoTrackHelper.hookIntentGetActivity(
                    context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The notification id is also the request code, so each id keeps its own
                // PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    pendingIntent, context, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                builder.setContentIntent(pendingIntent)

                builder.setCustomContentView(notificationView)

                val notification = builder.build()

                createNotificationChannel(context)
                // Caching comes before the callback, so a service started from it gets this
                // notification from getOngoingNotification instead of the default one.
                notificationCache[notificationId] = notification
                // Advances the rotation from the stored value, so the next call picks the
                // following style.
                LocalDataManager.setOngoingNotificationIndex(LocalDataManager.getOngoingNotificationIndex(styleCount) + 1)
                callback(notification)
                EventReporter5.logTriple(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    styleName
                )
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * An empty list returned by findStyles is used as is; styleInfos is used only when it returns
     * null.
     */
    fun getStyleList(): List<ComponentConfigData.StyleInfo> =
        ComponentConfigHolder.findStyles(ComponentConfigData.ComponentType.ONGOING_NOTIFICATION)
            ?: styleInfos


    /**
     * 开启前台服务
     * @param extras Intent extra 参数
     */
    fun sendOngoingNotification(context: Context, extras: Intent? = null) {
        // Uses id 10000, the id NotificationService passes to startForeground, so the service
        // finds this cached notification.
        loadNotificationStyle(context, 10000) {
            val intent = Intent(context, NotificationService::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            // From Android 8.0 the service must be started with startForegroundService and must
            // then call startForeground promptly, which onStartCommand does first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
