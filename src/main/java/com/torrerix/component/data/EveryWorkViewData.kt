/*
 * Holds nullable video, sign-in, title and two tab URLs, each defaulting to empty, plus an Int
 * type defaulting to 0.
 */
package com.torrerix.component.data

data class EveryWorkViewData(
        val videoUrl: String? = "",
        val signInUrl: String? = "",
        val titleUrl: String? = "",
        val type: Int? = 0,
        val tabUrl: String? = "",
        val tab2Url: String? = "",
) : BaseJsonViewData() {
}
