package com.torrerix.component.data

import android.graphics.Bitmap

/** One piece of a puzzle picture and the place ([index]) it belongs at. */
data class PuzzleData(val index: Int, val bitmap: Bitmap)
