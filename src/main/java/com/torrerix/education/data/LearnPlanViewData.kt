package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the learning plan: its header and card art, and the streak and accuracy badges (lit and grey). */
data class LearnPlanViewData(
    val planUrl: String? = null,
    val planCardUrl: String = "",
    val honorUrl: String = "",
    val powerUrl: String = "",
    val continualUrl1: String = "",
    val continualUrl2: String = "",
    val continualUrl3: String = "",
    val continualUrl1Grey: String = "",
    val continualUrl2Grey: String = "",
    val continualUrl3Grey: String = "",
    val correctUrl1: String = "",
    val correctUrl2: String = "",
    val correctUrl3: String = "",
    val correctUrl1Grey: String = "",
    val correctUrl2Grey: String = ""
) : BaseJsonViewData()
