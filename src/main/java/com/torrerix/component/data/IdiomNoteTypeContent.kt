package com.torrerix.component.data

import com.torrerix.component.R

/** The last tab of the idiom notes' types: adds a type. */
class IdiomNoteTypeContent : BaseMultiItemData(1, R.layout.component_item_idiom_type_add)
