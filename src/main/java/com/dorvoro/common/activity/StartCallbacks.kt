package com.dorvoro.common.activity

import android.content.Intent
import android.util.Log
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.data.net.RequestNetData
import com.dorvoro.common.data.ComponentConfigData
import com.dorvoro.common.data.LocalDataManager
import com.google.gson.Gson
import com.huawei.hms.jos.CheckUpdateCallBack
import com.huawei.hms.jos.JosApps
import org.json.JSONException
import org.json.JSONObject
import unnamed.ComponentConfigHolder
import unnamed.EcpmCallback
import unnamed.JsonCallback

// The answers MainActivity's start requests get: the backend's envelope is
// {"code": 2xx, "data": "<JSON text>"}; each callback takes its part of the data.

private const val TAG = "MainActivity"

/** The data of a successful answer, or null. */
internal fun startData(answer: JSONObject): JSONObject? {
    if (answer.optInt("code") !in 200..299) return null
    return try {
        JSONObject(answer.optString("data", "{}"))
    } catch (e: JSONException) {
        null
    }
}

/** The launch report was received. */
class AppLaunchCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        Log.i(TAG, "launch reported: " + (startData(jsonObject) != null))
    }
}

/** The remote config of the outside-the-app components (widgets, notifications). */
class RemoteConfigCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        val config = startData(jsonObject)?.optJSONObject("componentConfig") ?: return
        ComponentConfigHolder.componentConfig = Gson().fromJson(config.toString(), ComponentConfigData::class.java)
        ComponentConfigHolder.configsByType.clear()
    }
}

/** The start data arrived. */
class StartupCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        Log.i(TAG, "startup data: " + (startData(jsonObject) != null))
    }
}

/** The user's ids. */
class UserInfoCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        val user = startData(jsonObject)?.optJSONObject("user") ?: return
        CommonConfig.sdkUserId = user.optString("userId")
        CommonConfig.sdkUUID = user.optString("uuid")
    }
}

/** The config version the tracking counts against. */
class TrackingCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        val data = startData(jsonObject) ?: return
        ComponentConfigHolder.configVersion = data.optInt("configVersion", ComponentConfigHolder.configVersion)
    }
}

/** The first reward video was preloaded: its eCPM is reported once. */
class PreloadCallback : EcpmCallback {
    override fun onAdEcpm(ecpm: Int?) {
        if (ecpm == null) return
        LocalDataManager.setNeedUploadFirstVideoEcpm(false)
        RequestNetData.uploadEventData(JSONObject().put("firstVideoEcpm", ecpm))
    }
}

/** The result of the app store's update check ([JosApps]). */
class AppUpdateCallback : CheckUpdateCallBack {
    override fun onUpdateInfo(intent: Intent?) {
        Log.i(TAG, "update available: " + (intent?.getBooleanExtra(JosApps.EXTRA_HAS_UPDATE, false) == true))
    }
}
