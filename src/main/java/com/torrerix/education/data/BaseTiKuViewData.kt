package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The question-bank template widget's page data: the bank request (JSON of a TiKuHttpData).
class BaseTiKuViewData(
    var tiku: String? = null
) : BaseJsonViewData()
