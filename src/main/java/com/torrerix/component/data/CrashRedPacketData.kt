/*
 * Holds three nullable URL strings, each defaulting to an empty string.
 */
package com.torrerix.component.data

data class CrashRedPacketData (
        val conUrl: String? = "",
        val chestUrl: String? = "",
        val bgUrl: String? = "" // 背景
): BaseJsonViewData()
