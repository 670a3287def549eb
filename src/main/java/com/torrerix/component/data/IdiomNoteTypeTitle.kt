package com.torrerix.component.data

import com.torrerix.component.R

/** A type of the idiom notes, as a tab: its title, whether it is the chosen one, whether it is marked for deletion. */
class IdiomNoteTypeTitle(
    var title: String,
    var isSelect: Boolean = false,
    var isSelectDelete: Boolean = false
) : BaseMultiItemData(0, R.layout.component_item_idiom_type)
