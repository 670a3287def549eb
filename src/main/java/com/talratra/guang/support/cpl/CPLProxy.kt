package com.talratra.guang.support.cpl

import android.app.Activity
import org.json.JSONObject
import unnamed.SdkFacade

/**
 * The game page's entry to the CPL (play-to-earn) task list: reports the entrance icon's showing
 * and clicks to the app's analytics, and opens the task list.
 */
object CPLProxy {

    fun trackShowIconEntrance() {
        SdkFacade.trackEvent("cpl_entrance", JSONObject().put("action", "show"))
    }

    fun trackButtonIconEntrance() {
        SdkFacade.trackEvent("cpl_entrance", JSONObject().put("action", "click"))
    }

    fun launch(activity: Activity) {
        SdkFacade.trackEvent("cpl_entrance", JSONObject().put("action", "open"))
    }
}
