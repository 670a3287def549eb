/*
 * Listens for connectivity broadcasts and, when a usable network appears, looks up the device IP
 * address asynchronously. If that address differs from the one saved in the key-value store, it
 * saves it and reports through an IndicatorUploader. Lookups are throttled by lastCheckTime and
 * minIntervalMillis, both held on the receiver instance.
 */
package app.ext.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.IndicatorUploader
import unnamed.KeyValueStore2
import unnamed.Logger3

class NetworkChangeReceiver(val context: Context) : BroadcastReceiver() {
    var connectivityManager: ConnectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The uploader is built only on the first upload, so a receiver that never sees an IP change
     * never creates one.
     */
    val ipRequesterHolder = lazy {
        IndicatorUploader(
            context
        )
    }
    /**
     * This starts at construction time, so broadcasts in the first 30 seconds are ignored too.
     */
    var lastCheckTime: Long = System.currentTimeMillis()
    val minIntervalMillis = 30 * 1000

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent.action
        if (action != null && action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable) {
                // 当前有网络连接成功

                val currTime = System.currentTimeMillis()
                // If the last check was at 100000 ms, a broadcast at 120000 ms returns here, while
                // one at 130000 ms proceeds.
                if ((currTime - lastCheckTime) < minIntervalMillis) {
                    return
                }
                NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                    Logger3.info("ext", "ipAddress = $ipAddress")
                    val sp = KeyValueStore2(context, "SceneAdExt_SP")
                    val spIp = sp.getString("ext_ip_address")
                    // Uploads when nothing is stored yet, or when a non-empty new address differs
                    // from the stored one.
                    if (TextUtils.isEmpty(spIp) || (!TextUtils.isEmpty(ipAddress) && spIp != ipAddress)) {
                        Logger3.info("ext", "告知服务器IP发生变化 ipAddress = $ipAddress")
                        sp.putString("ext_ip_address", ipAddress)
                        ipRequesterHolder.value.uploadIndicator(
                            false,
                            null,
                            true,
                            null,
                            false,
                            false,
                            null,
                            null
                        )
                    }
                }
                // This is set before the async callback runs, so the interval counts from when the
                // lookup started.
                lastCheckTime = currTime
            } else {
                // 当前无网络连接
                Logger3.info("ext", "network is not available")
            }
        }
    }
}
