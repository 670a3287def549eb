package com.torrerix.component.data

/** One image of a horizontal image row and the page it opens. */
data class HorizontalImgStyle1Data(
    val url: String? = null,
    val jumpUrl: String? = null
)
