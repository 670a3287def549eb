package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The music-study widget's page data: its pictures, and the icon screen's background.
class StepMusicStudyViewData(
    val pointImgUrl: String = "",
    val docImgUrl: String = "",
    val actBackImgUrl: String = ""
) : BaseJsonViewData()
