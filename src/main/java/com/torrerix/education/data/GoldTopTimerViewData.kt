/*
 * Carries an add-image URL and an edit-image URL as a BaseJsonViewData subtype.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class GoldTopTimerViewData(
    val addImgUrl: String = "",
    val editImgUrl: String = ""
) : BaseJsonViewData()
