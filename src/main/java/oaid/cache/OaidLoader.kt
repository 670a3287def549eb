/*
 * Fills OaidStore.oaid, reusing the id already held in the OaidContext when there is one.
 * Otherwise it builds an OaidClient, submits its OaidTask to a shared executor, and waits briefly
 * for the result. The result's fields are copied into a string map, but only the id is stored. The
 * timestamp is recorded only when a non-empty id ends up in the store.
 */
package oaid.cache

import android.os.SystemClock
import android.text.TextUtils
import java.util.concurrent.TimeUnit
import oaidsdk.core.OaidClient
import oaidsdk.core.OaidClient.OaidConfig
import oaidsdk.core.OaidTask
import oaidsdk.provider.DeviceProvider
import oaidsdk.util.thread.pool.ExecutorHolder

class OaidLoader(private val outer: OaidContext) : (() -> Unit) {

    override fun invoke() {
        if (outer.oaidInfo != null) {
            // A null oaid in the context's info is stored as an empty string.
            OaidStore.oaid = outer.oaidInfo?.oaid ?: ""
        } else {
            val config = OaidConfig(outer.appContext)
            val client = OaidClient(config)
            var timeoutMillis = 300L
            var apiMap: MutableMap<String, String>? = null
            if (client.enabled) {
                // The task is submitted only when started flips from false to true, so it runs at
                // most once per client.
                if (client.started.compareAndSet(false, true)) {
                    client.future = ExecutorHolder.getExecutor().submit(OaidTask(client))
                }
                var result = client.result
                if (result == null) {
                    val startTime = SystemClock.elapsedRealtime()
                    // Wait for the background query; the device provider gets a longer timeout
                    try {
                        if (client.provider is DeviceProvider) {
                            timeoutMillis = 400L
                        }
                        // Blocks up to 300 ms, or 400 ms for a DeviceProvider; a timeout,
                        // interruption or task failure goes to the catch.
                        result = client.future.get(timeoutMillis, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                        // Cancels the task and attaches the exception message to any result the
                        // client already holds.
                        client.future.cancel(true)
                        client.result?.errorMsg = e.message
                    }
                }
                // After a timeout or failure this falls back to the client's own result; if that
                // is null too, apiMap stays null and the stored id is left as it was.
                if (result == null) {
                    result = client.result
                }
                if (result != null) {
                    apiMap = HashMap()
                    OaidClient.putParam(apiMap, "id", result.id)
                    OaidClient.putParam(apiMap, "req_id", result.reqId)
                    OaidClient.putParam(apiMap, "is_track_limited", result.isTrackLimited.toString())
                    OaidClient.putParam(apiMap, "take_ms", result.takeMs.toString())
                    OaidClient.putParam(apiMap, "time", result.time.toString())
                    OaidClient.putParam(apiMap, "query_times", result.queryTimes.toString())
                    OaidClient.putParam(apiMap, "hw_id_version_code", result.hwIdVersionCode.toString())
                    OaidClient.putParam(apiMap, "error_msg", result.errorMsg)
                }
            }

            if (apiMap != null) {
                // A missing id entry stores an empty string, so no timestamp is taken below.
                OaidStore.oaid = apiMap["id"] ?: ""
            }
        }

        if (!TextUtils.isEmpty(OaidStore.oaid)) {
            OaidStore.oaidTime = System.currentTimeMillis()
        }
    }
}
