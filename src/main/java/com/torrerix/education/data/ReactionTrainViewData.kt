package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The reaction-training widget's page data: which exercise it runs (1, 2, or the saying test's 4).
class ReactionTrainViewData(
    var exeType: Int = 1
) : BaseJsonViewData()
