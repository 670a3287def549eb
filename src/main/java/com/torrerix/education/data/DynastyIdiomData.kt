package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The dynasties' idioms as read from a JSON array. */
class DynastyIdiomData : ArrayList<DynastyIdiomDataItem>()

/** Dynasty-idiom widget data from page JSON. */
class DynastyIdiomViewData : BaseJsonViewData()
