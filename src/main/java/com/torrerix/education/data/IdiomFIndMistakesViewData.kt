package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Find-the-wrong-character widget data from page JSON. */
class IdiomFIndMistakesViewData : BaseJsonViewData()
