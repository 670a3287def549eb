package com.torrerix.component.data

/** The data of the idiom guess widget, handed on to its page. */
class IdiomGuessViewData : BaseJsonViewData()
