package com.torrerix.component.data

/** The look the idiom pages hand on to each other (theme colour and background). */
class ACommonData : BaseJsonViewData()
