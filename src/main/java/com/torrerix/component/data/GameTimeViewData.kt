/*
 * Holds a nullable title URL and three reward-state URLs, each defaulting to an empty string.
 */
package com.torrerix.component.data

data class GameTimeViewData (
        val titleUrl: String? = "",
        val haveRewardUrl: String? = "",
        val unRewardUrl: String? = "",
        val rewardUrl: String? = ""
) : BaseJsonViewData()
