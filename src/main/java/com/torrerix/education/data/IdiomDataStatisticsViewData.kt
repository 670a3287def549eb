/*
 * Eight required image URL strings on BaseJsonViewData; as a plain class rather than a data class,
 * it gets no generated equals or copy.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomDataStatisticsViewData(
    val trophyImg:String,
    val trophyGrayImg:String,
    val statisticsBgImg:String,
    val lineBgImg:String,
    val achieveImg: String,
    val timeIcon:String,
    val idiomIcon:String,
    val poemIcon:String
) : BaseJsonViewData()
