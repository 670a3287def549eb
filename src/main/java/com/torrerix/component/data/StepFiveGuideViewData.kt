package com.torrerix.component.data

/** The gomoku guide widget's data: which game's rules it lists (chessType). */
class StepFiveGuideViewData(
    var chessType: Int = 0
) : BaseJsonViewData()
