package com.torrerix.component.data

/** The data of the wrong-question book widget, handed on to its page. */
class WrongBookViewData : BaseJsonViewData()
