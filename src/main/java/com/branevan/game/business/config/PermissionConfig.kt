package com.branevan.game.business.config

import com.tencent.mmkv.MMKV

/** When a permission was last asked, so that it is not asked again within [ASK_INTERVAL_MS]. */
object PermissionConfig {

    const val ASK_INTERVAL_MS = 48 * 60 * 60 * 1000L

    private fun kv(): MMKV = MMKV.mmkvWithID("game_permission_config")

    fun isPermissionIntervalValid(permission: String): Boolean {
        val last = kv().decodeLong("ask_$permission", 0L)
        return System.currentTimeMillis() - last >= ASK_INTERVAL_MS
    }

    fun saveAskPermissionTime(permission: String) {
        kv().encode("ask_$permission", System.currentTimeMillis())
    }
}
