package com.torrerix.component.data

/** The face a list text is shown in. */
enum class TextType { NORMAL, BOLD, ITALIC }
