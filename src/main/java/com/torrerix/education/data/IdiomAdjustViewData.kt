package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Idiom right-or-wrong widget data from page JSON. */
class IdiomAdjustViewData : BaseJsonViewData()
