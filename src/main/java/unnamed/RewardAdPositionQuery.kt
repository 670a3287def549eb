/*
 * Fetches a product's reward-video ad position list from a remote service and caches it in
 * key-value storage. The async entry point hands the work to HandlerUtils.runInBackground. The
 * synchronous path builds a tokenized GET URL, reads the body, decodes it with Convert.decode and
 * parses it as JSON. Failures are logged and otherwise ignored.
 */
package unnamed

import com.talratra.guang.convert.Convert
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object RewardAdPositionQuery {
    /**
     * Returns without waiting, so callers cannot observe success or failure.
     */
    fun queryRewardAdPositionsAsync(prdId: String, prdTypeFlag: Boolean) {
        HandlerUtils.runInBackground(Runnable { queryRewardAdPositions(prdId, prdTypeFlag) })
    }

    /**
     * Does blocking network I/O; the async variant runs it off the caller's thread.
     */
    fun queryRewardAdPositions(prdId: String, prdTypeFlag: Boolean) {
        // For example, prdTypeFlag=false puts prdType=2 into the query string.
        val prdType = if (prdTypeFlag) "1" else "2"
        val url: URL
        val connection: HttpURLConnection
        // Set only after opening succeeds, so the catch block disconnects only a real connection.
        var opened: HttpURLConnection? = null
        val reader: BufferedReader
        val sb = StringBuilder()
        try {
            val getUrl = DeviceInfo.buildToken(
                DeviceInfo.getNetworkState(),
                "commerce_adp_assist_service",
                "/extra/riskQueryPrdAndTypeList?prdId=$prdId&positionType=6&prdType=$prdType"
            )
            url = URL(getUrl)
            connection = url.openConnection() as HttpURLConnection
            opened = connection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.connectTimeout = 5000
            connection.readTimeout = 10000
            connection.connect()
            // Any status other than 200, including other 2xx codes, ends the call and leaves
            // stored data unchanged.
            if (connection.responseCode != 200) {
                Logger3.info("ext", "request url:\n" + url + " code:" + connection.responseCode)
                connection.disconnect()
                return
            }
            reader = BufferedReader(InputStreamReader(connection.inputStream))
        } catch (e: Exception) {
            Logger3.info("ext", "queryPrdAndTypeList fail " + e.localizedMessage)
            opened?.disconnect()
            return
        }

        // Errors from reading, decoding or JSON parsing end here and also leave the cached list
        // unchanged.
        try {
            // use closes the reader even if reading throws; lines are appended without separators,
            // so newlines are dropped.
            reader.use { br ->
                var line: String? = null
                while (br.readLine().also { line = it } != null) {
                    sb.append(line);
                }
            }
            val result = sb.toString();
            // The response body is encoded; decode it before parsing as JSON
            val source = Convert.decode(result);
            Logger3.info("ext", "request url:\n$url response:$source")
            val dataArray = JSONObject(source).optJSONArray("data");
            // A missing or empty data array skips the write, so the earlier cached list is kept,
            // not cleared.
            if (dataArray != null && dataArray.length() > 0) {
                Logger3.info(
                    "ext",
                    "产品ID：$prdId 后台配置的激励视频广告位ID列表：$dataArray",
                )
                val context = AppContext2.getApplication()
                val sp = KeyValueStore2(context, "SceneAdExt_SP")
                // Stored as JSON text, so anything reading this key must parse it back into an
                // array.
                sp.putString(
                    "ext_reward_video_ad_position_array",
                    dataArray.toString()
                );
            }
            connection.disconnect();
        } catch (e: Exception) {
            Logger3.info("ext", "queryPrdAndTypeList fail " + e.localizedMessage)
            connection.disconnect()
        }
    }
}
