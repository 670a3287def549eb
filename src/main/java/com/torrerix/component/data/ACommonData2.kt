package com.torrerix.component.data

/** The data of the book reader widget, handed on to its page. */
class ACommonData2 : BaseJsonViewData()
