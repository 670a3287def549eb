/*
 * Holds constants for posting notifications: ids, channel ids, names and importance levels, plus
 * the icon and custom layout resources.
 */
package com.dalvaza.start.notified

import com.yugu.wake.R
import unnamed.StringDecoder

object YuGuNotifiedConfig {
    //日志tag
    @JvmField
    val TAG: String = StringDecoder.decode("")

    const val ID = 10101

    /**
     * 4 equals NotificationManager.IMPORTANCE_HIGH, the same level as CHANNEL_LEVEL.
     */
    const val CHANNEL_LEVEL_DEFAULT = 4

    //通道
    @JvmField
    val CHANNEL_ID: String = StringDecoder.decode("")

    @JvmField
    val CHANNEL_NAME_DEFAULT: String = StringDecoder.decode("")

    @JvmField
    val CHANNEL_ID_DEFAULT: String = StringDecoder.decode("")

    //消息通知的优先级大于等于IMPORTANCE_HIGH的话才能靠在状态栏显示，并发出声音
    const val CHANNEL_LEVEL = 4

    @JvmField
    val CHANNEL_NAME: String = StringDecoder.decode("")

    const val DEFAULT_ID = 2000

    //常规通知图标
    fun getIcon(): Int {
        return R.drawable.ic_yu_gu_wake
    }

    //通知布局
    fun getRemoteView(): Int {
        return R.layout.yu_gu_wake_notified
    }

}
