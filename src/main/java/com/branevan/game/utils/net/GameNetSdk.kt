package com.branevan.game.utils.net

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The game SDK's HTTP client: JSON posts to the backend, answers handed to a [Callback] on the main
 * thread. The backend's base URL comes from the setting [BACKEND_PROPERTY] (a system property), else
 * from the host the app's builder gives.
 */
object GameNetSdk {

    const val BACKEND_PROPERTY = "zycz.backend"

    private var debug = false
    private var enabled = true
    private var enableLog = false
    private var needRetry = false
    private var defaultHost = ""

    class Builder {
        internal var debug = false
        internal var enabled = true
        internal var enableLog = false
        internal var needRetry = false
        internal var host = ""

        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun enableLog(enableLog: Boolean) = apply { this.enableLog = enableLog }
        fun needRetry(needRetry: Boolean) = apply { this.needRetry = needRetry }
        fun host(host: String) = apply { this.host = host }
    }

    class Response(val code: Int, val body: String, val message: String = "")

    interface Callback {
        fun onFailure(response: Response)
        fun onSuccess(response: Response)
    }

    fun init(builder: Builder) {
        debug = builder.debug
        enabled = builder.enabled
        enableLog = builder.enableLog
        needRetry = builder.needRetry
        if (builder.host.isNotEmpty()) defaultHost = builder.host
    }

    fun isDebug(): Boolean = debug

    /** The backend's base URL, without a trailing slash ("" when none is set). */
    fun baseUrl(): String = (System.getProperty(BACKEND_PROPERTY) ?: defaultHost).trimEnd('/')

    val client = Client()

    class Client {
        private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "game-net").apply { isDaemon = true }
        }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Posts [json] as an `application/json` body. */
        fun postJson(url: String, json: JSONObject, callback: Callback?) =
            send("POST", url, json.toString(), "application/json; charset=utf-8", callback)

        /** Posts [json]'s entries as a form body. */
        fun post(url: String, json: JSONObject, callback: Callback?) {
            val form = json.keys().asSequence().joinToString("&") { key ->
                java.net.URLEncoder.encode(key, "UTF-8") + "=" +
                        java.net.URLEncoder.encode(json.opt(key)?.toString() ?: "", "UTF-8")
            }
            send("POST", url, form, "application/x-www-form-urlencoded", callback)
        }

        fun get(url: String, callback: Callback?) = send("GET", url, null, null, callback)

        private fun send(method: String, url: String, body: String?, type: String?, callback: Callback?) {
            if (!enabled) {
                deliver(callback, Response(-1, "", "disabled"), false)
                return
            }
            executor.execute {
                var response = execute(method, url, body, type)
                if (response.code < 0 && needRetry) response = execute(method, url, body, type)
                if (enableLog) android.util.Log.d("GameNetSdk", "$method $url -> ${response.code}")
                deliver(callback, response, response.code in 200..299)
            }
        }

        /** Runs the request on the calling thread. */
        fun execute(method: String, url: String, body: String?, type: String?): Response {
            return try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = method
                conn.connectTimeout = 10_000
                conn.readTimeout = 15_000
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", type)
                    conn.outputStream.use { it.write(body.toByteArray()) }
                }
                val code = conn.responseCode
                val stream = if (code >= 400) conn.errorStream else conn.inputStream
                val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
                conn.disconnect()
                Response(code, text, conn.responseMessage ?: "")
            } catch (e: IOException) {
                Response(-1, "", e.toString())
            } catch (e: IllegalArgumentException) {
                Response(-1, "", e.toString())
            }
        }

        private fun deliver(callback: Callback?, response: Response, success: Boolean) {
            if (callback == null) return
            mainHandler.post {
                if (success) callback.onSuccess(response) else callback.onFailure(response)
            }
        }
    }
}
