/*
 * Receives a broadcast and, when its action matches the expected one, records in LocalDataManager
 * that setting a shortcut succeeded, advances the stored shortcut index and reports an event;
 * every action is logged and any other is ignored.
 */
package com.dorvoro.common.component.shortcut

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dorvoro.common.data.LocalDataManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.AppLogger2
import unnamed.EventReporter5
import unnamed.StringDecoder

class ShortcutProvider: BroadcastReceiver() {
    private val tag = javaClass.simpleName
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        AppLogger2.logInfo(tag, StringDecoder.decode("") + intent?.action)
        when (intent?.action) {
            StringDecoder.decode("") -> { // 快捷方式创建成功的回调
                intent.getStringExtra(StringDecoder.decode(""))
                LocalDataManager.apply {
                    isShortcutSetSuccess = true
                    // Reads the stored index with 0 as the argument and writes it back plus one,
                    // e.g. 3 becomes 4.
                    setShortcutIndex(getShortcutIndex(0) + 1)
                }
                EventReporter5.logEventPair(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
    }

}
