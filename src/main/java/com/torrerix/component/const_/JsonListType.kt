package com.torrerix.component.const_

/** The layouts of a JSON page's list (JsonListView). */
enum class JsonListType {
    VERTICAL,
    HORIZONTAL,
    GRID,
    GRID_THREE_COLUMN,
    GRID_FOUR_COLUMN
}
