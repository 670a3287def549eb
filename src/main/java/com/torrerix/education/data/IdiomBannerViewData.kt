package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Idiom banner widget data from page JSON. */
class IdiomBannerViewData : BaseJsonViewData()
