package com.torrerix.education.data

import java.io.Serializable

// How options are numbered: A, B, C... or 1, 2, 3...
enum class OptionSerialType : Serializable {
    Letter, Number;

    fun serial(index: Int): String = when (this) {
        Letter -> ('A' + index).toString()
        Number -> (index + 1).toString()
    }
}
