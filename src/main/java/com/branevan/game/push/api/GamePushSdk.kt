package com.branevan.game.push.api

import android.content.Context

/** The push SDK's shared state: the app context, debug flag, and who gets the platform's push id. */
object GamePushSdk {

    interface PlatformCallback {
        fun onPlatformUid(platform: String, uid: String?)
    }

    private var context: Context? = null
    private var debug = false
    private var callback: PlatformCallback? = null

    fun init(context: Context, debug: Boolean, callback: PlatformCallback?) {
        this.context = context.applicationContext
        this.debug = debug
        this.callback = callback
    }

    fun getContext(): Context = context ?: throw IllegalStateException("GamePushSdk.init not called")

    fun isDebug(): Boolean = debug

    fun getCallback(): PlatformCallback? = callback

    fun getPlatformCallback(): PlatformCallback? = callback
}
