package com.torrerix.component.data

/** The water log widget's data: the history page's background. */
class WalkEasilyDrinkViewData(
    var historyBgUrl: String? = null
) : BaseJsonViewData()
