package com.torrerix.component.data

/** The data of the payouts widget, handed on to its page. */
class TabPayoutsData : BaseJsonViewData()
