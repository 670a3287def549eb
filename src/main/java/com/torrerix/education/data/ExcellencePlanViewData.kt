package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the excellence planner: the picture of each of its four kinds of plan. */
data class ExcellencePlanViewData(
    val type1: String? = null,
    val type2: String? = null,
    val type3: String? = null,
    val type4: String? = null
) : BaseJsonViewData()
