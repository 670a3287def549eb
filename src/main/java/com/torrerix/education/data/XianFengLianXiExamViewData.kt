/*
 * Carries four tab URL strings plus a mutable, nullable isShowTitle that defaults to 1.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class XianFengLianXiExamViewData(
    val computerTabUrl: String,
    val teacherTabUrl: String,
    val englishTabUrl: String,
    val driverTabUrl: String,
    var isShowTitle: Int? = 1
) : BaseJsonViewData()
