package com.torrerix.component.data

import android.widget.ImageView

/** A tile on the puzzle board: the piece it shows ([index]) and its view. */
data class PuzzleImgData(val index: Int, val image: ImageView)
