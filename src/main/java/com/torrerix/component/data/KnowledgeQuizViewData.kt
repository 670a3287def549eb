package com.torrerix.component.data

/** The knowledge quiz widget's data: its quiz type, picture, theme colour and background. */
class KnowledgeQuizViewData(
    val type: Int = 0,
    val quizImgUrl: String? = null
) : BaseJsonViewData()
