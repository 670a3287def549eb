package com.branevan.game.data.net

import com.branevan.game.data.bean.MantleResponse
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import unnamed.DataCallback
import unnamed.JsonCallback

/**
 * The business SDK's calls to its backend (base URL: [GameNetSdk.baseUrl]): the app's JSON
 * requests, the user's mode (ads shielded / market audit), and the event and track reports.
 */
object RequestNetData {

    const val PATH_REQUEST = "/api/request"
    const val PATH_MANTLE = "/api/mantle"
    const val PATH_EVENT = "/api/event"
    const val PATH_TRACK = "/api/track"
    const val PATH_STATE = "/api/state"

    /** Whether the mode was asked since the last [reset]. */
    @Volatile
    var mantleRequested = false
        private set

    /** Sends one of the app's JSON requests; the backend's answer goes to [callback] (empty on failure). */
    fun request(request: JSONObject, callback: JsonCallback?) {
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_REQUEST, request, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback?.callback(JSONObject())
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                callback?.callback(parse(response.body))
            }
        })
    }

    /** Asks the backend for the user's mode; [callback] gets a [MantleResponse], or null on failure. */
    fun request(callback: DataCallback?) {
        mantleRequested = true
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_MANTLE, JSONObject(), object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback?.callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                val data = try {
                    Gson().fromJson(response.body, MantleResponse::class.java)
                } catch (e: RuntimeException) {
                    null
                }
                callback?.callback(data)
            }
        })
    }

    fun reset() {
        mantleRequested = false
    }

    /** Asks the backend again after the attribution channel changed. */
    fun refresh() {
        reportState("refresh")
    }

    /** Tells the backend that the app went to the background. */
    fun onEnterBackground() {
        reportState("background")
    }

    fun uploadEventData(data: JSONObject) {
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_EVENT, data, null)
    }

    fun reportTrackData(data: JSONObject) {
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_TRACK, data, null)
    }

    private fun reportState(state: String) {
        val body = JSONObject().put("state", state).put("time", System.currentTimeMillis())
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_STATE, body, null)
    }

    private fun parse(body: String): JSONObject = try {
        JSONObject(body)
    } catch (e: JSONException) {
        JSONObject()
    }
}
