package com.torrerix.component.data

/** The horizontal image row widget's data: title and the link of its button. */
class HorizontalStyle1Data(
    var title: String? = null,
    var jumpUrl: String? = null
) : BaseJsonViewData()
