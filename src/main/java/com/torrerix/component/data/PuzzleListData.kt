package com.torrerix.component.data

/** One puzzle of the puzzle widget's list, handed on to its page. */
class PuzzleListData
