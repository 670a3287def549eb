package com.torrerix.component.data

/** The reading page's data: its theme colour and background. */
class BoCaiData : BaseJsonViewData()
