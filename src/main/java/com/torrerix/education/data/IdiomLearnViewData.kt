/*
 * Carries a data code, a background color and an image URL as BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomLearnViewData(
    val dataCode: String,
    val pbBackgroundColor: String,
    val signImgUrl: String
) : BaseJsonViewData()
