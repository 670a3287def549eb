package com.torrerix.education.data

/** One character cell of the saying test; [state] 0 free, 1 picked, 2 used up. */
data class SayingItemData(
    val tv: String,
    var state: Int? = 0
)
