package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The ZhuangYuan answer widget's page data: whether questions show their numbers, theme and background.
class ZhuangYuanAnswerViewData(
    val hasNumber: Boolean = false
) : BaseJsonViewData()
