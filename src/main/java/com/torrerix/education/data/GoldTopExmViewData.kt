package com.torrerix.education.data

// The gold-top exam widget's page data: which exam it starts (classType 1, or the other) and the exam tools.
class GoldTopExmViewData(
    val classType: Int = 1
) : AnswerViewData()
