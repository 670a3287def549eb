package com.torrerix.component.data

/** The daily-saying card of the idiom study page. */
class DailySaysData : BaseJsonViewData()
