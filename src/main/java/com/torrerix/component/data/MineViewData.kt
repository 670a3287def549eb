package com.torrerix.component.data

/** The data of the "mine" widget, handed on to its page. */
class MineViewData : BaseJsonViewData()
