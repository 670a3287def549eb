package com.branevan.game.business.config

import com.tencent.mmkv.MMKV

/**
 * The business SDK's switches: privacy consent, user nature, attribution channel, and the two modes
 * the backend decides (ads shielded, market audit). Kept in MMKV so that they hold across starts.
 */
object CommonConfig {

    private const val STORE = "game_business_config"

    private fun kv(): MMKV? = try {
        MMKV.mmkvWithID(STORE)
    } catch (e: Throwable) {
        null
    }

    private var privacyAgreeValue: Boolean? = null

    var isPrivacyAgree: Boolean
        @JvmName("privacyAgree")
        get() = privacyAgreeValue ?: (kv()?.decodeBool("privacy_agree", false) ?: false)
        set(value) {
            privacyAgreeValue = value
            kv()?.encode("privacy_agree", value)
        }

    fun isPrivacyAgree(): Boolean = isPrivacyAgree

    /** Ads are not shown (the backend's `voidBound`). */
    var advertShield: Boolean = false

    val isAdvertShield: Boolean
        @JvmName("advertShieldOn")
        get() = advertShield

    fun isAdvertShield(): Boolean = advertShield

    /** The market-audit mode (the backend's `cloudsMantle`): the audit home replaces the web game. */
    var marketAudit: Boolean = false

    fun isMarketAudit(): Boolean = marketAudit

    var isNatureUser: Boolean = false

    var isCustomNatureChannel: Boolean = false

    var activityChannel: String
        get() = kv()?.decodeString("activity_channel", "") ?: ""
        set(value) {
            kv()?.encode("activity_channel", value)
        }

    var sdkUserId: String = ""

    var sdkUUID: String = ""
}
