package com.torrerix.component.util

import android.content.Context

/**
 * The real-name check before a game: it would hand the user to the real-name service and report
 * whether the check passed and whether the account passed its audit. No such service is reachable
 * from this build, so the check reports a failure (the game's dialog says so).
 */
object AuthenticationUtil {

    @JvmStatic
    fun startAuthentication(
        context: Context,
        themeColor: String,
        bgImgUrl: String,
        callback: (success: Boolean, isAuthenticationAudit: Boolean) -> Unit
    ) {
        callback(false, false)
    }
}
