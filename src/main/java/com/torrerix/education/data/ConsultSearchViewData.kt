/*
 * Holds one nullable integer, isCollect, which defaults to zero and extends BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class ConsultSearchViewData(
    val isCollect: Int? = 0
) : BaseJsonViewData()
