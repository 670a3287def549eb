package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The exam widgets' page data: which tools the exam screen offers (star, tip, memorise, kill),
// which of the saved lists the widget shows (notes, starred, wrong), and how results are shown (isDetail).
open class AnswerViewData(
    var canStar: Boolean = true,
    var canTip: Boolean = true,
    var canMemorize: Boolean = false,
    var canKill: Boolean = false,
    var hasNote: Boolean = true,
    var hasStar: Boolean = true,
    var hasWrong: Boolean = true,
    var isDetail: Int? = 1
) : BaseJsonViewData()
