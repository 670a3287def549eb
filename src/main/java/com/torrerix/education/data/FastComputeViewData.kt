package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The fast-compute widget's page data: the kind of sums it sets (0 add, 1 subtract, 2 multiply, 3 divide).
class FastComputeViewData(
    val type: String? = null
) : BaseJsonViewData()
