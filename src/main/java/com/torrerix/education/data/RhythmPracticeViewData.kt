package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The rhythm-practice widget's page data: the pictures of its three levels.
class RhythmPracticeViewData(
    var lowImgUrl: String = "",
    var middleImgUrl: String = "",
    var highImgUrl: String = ""
) : BaseJsonViewData()
