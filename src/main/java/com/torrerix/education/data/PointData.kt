package com.torrerix.education.data

/** A point drawn on the learning-statistics line chart. */
data class PointData(
    val xPointValue: Float,
    val yPointValue: Float
)
