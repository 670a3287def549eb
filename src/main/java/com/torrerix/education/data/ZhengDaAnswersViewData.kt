package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The ZhengDa answers widget's page data (theme colour and background of the base class).
class ZhengDaAnswersViewData : BaseJsonViewData()
