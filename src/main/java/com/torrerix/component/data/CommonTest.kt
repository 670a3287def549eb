package com.torrerix.component.data

/** A knowledge quiz in progress: right answers, answers given, and its questions. */
data class CommonTest(
    var correctNumber: Int,
    var ansNumber: Int,
    var commonList: ArrayList<CommonSense>
)
