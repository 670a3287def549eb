package com.torrerix.education.data

/** A slice of the study-time pie chart: its share (0..1), its colour and its label. */
data class PieChartData(val weight: Float, val color: Int, val title: String = "") {
    val text: String get() = title
}

/** A legend row of the study-time widget: its label and colour. */
data class LearnTimeData(val text: String, val color: Int)
