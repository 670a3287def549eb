package com.torrerix.education.data

/**
 * A plan of the excellence planner: what to do, its kind ([type], 0 to 3), when it was done
 * ([planDate], 0 while open), when it was made ([startData]) and the day it is planned for ([nowDate]).
 */
data class ExcellencePlanData(
    var content: String = "",
    var type: Int = 0,
    var planDate: Long = 0,
    var startData: Long = 0,
    var nowDate: Long = 0
)
