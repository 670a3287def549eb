/*
 * Holds a single mutable, nullable isDetail flag, defaulting to 1.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class XianFengViewData(
    var isDetail: Int? = 1
) : BaseJsonViewData()
