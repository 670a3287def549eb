package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The quiz widget's page data: the card's title and the question's colour, with the theme colour.
class QuizAnsViewData(
    val cardTitle: String = "",
    val titleColor: String? = null
) : BaseJsonViewData()
