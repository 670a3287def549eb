package com.torrerix.education.data

// The second music exam widget's page data: its text (also the exam's title) and the exam tools.
class MusicExamView2Data(
    val str: String = ""
) : AnswerViewData()
