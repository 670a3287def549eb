package com.torrerix.component.data

/** The idiom test widget's data: which kind of test it is ([type]). */
class IdiomData(var type: String? = null) : BaseJsonViewData()
