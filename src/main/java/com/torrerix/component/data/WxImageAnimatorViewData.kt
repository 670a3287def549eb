/*
 * Carries five nullable image URLs, each defaulting to an empty string, as JSON view data.
 */
package com.torrerix.component.data

data class WxImageAnimatorViewData(
    val btUrl: String? = "",
    val iconUrl: String? = "",
    val corn1Url: String? = "",
    val corn2Url: String? = "",
    val redPackUrl: String? = "",
): BaseJsonViewData()
