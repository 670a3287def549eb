package com.torrerix.component.data

/** An item of a list with several kinds of row: its kind and the layout that shows it. */
open class BaseMultiItemData(val itemType: Int, val layoutId: Int)
