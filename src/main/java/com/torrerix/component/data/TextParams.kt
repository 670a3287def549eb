package com.torrerix.component.data

/** How a list text looks: size in sp, colour as "#RRGGBB", face. */
data class TextParams(
    val size: Int = 14,
    val color: String = "#333333",
    val type: TextType = TextType.NORMAL,
)
