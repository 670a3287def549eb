package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The answer scaffold widget's page data: its title, the data code of its questions, whether it shows
// a back bar, its top padding (dp) and whether the answer may be shown.
class AnswerScaffoldViewData(
    var title: String = "",
    var answersKey: String? = null,
    var hasBack: Boolean = false,
    var paddingTop: Int = 0,
    var canTip: Boolean = false
) : BaseJsonViewData()
