package com.torrerix.component.adapter

/** How a list item's width or height is set: fill the parent, wrap the content, or a given size. */
enum class SizeType { MATCH_PARENT, WRAP_CONTENT, CUSTOM }
