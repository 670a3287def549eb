package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The music-theory widget's page data: its point picture and theme colour.
class MusicTheoryViewData(
    val pointImgUrl: String = ""
) : BaseJsonViewData()
