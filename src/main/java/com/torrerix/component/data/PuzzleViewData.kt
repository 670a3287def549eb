package com.torrerix.component.data

/** The data of the puzzle widget, handed on to its page. */
class PuzzleViewData : BaseJsonViewData()
