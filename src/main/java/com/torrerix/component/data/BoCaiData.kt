package com.torrerix.component.data

/**
 * The reading page's data: its theme colour and background; [doubleImg] is the daily sign's card
 * and [secondUrl] the background of the book pages it opens.
 */
class BoCaiData(
    val doubleImg: String? = null,
    val secondUrl: String? = null
) : BaseJsonViewData()
