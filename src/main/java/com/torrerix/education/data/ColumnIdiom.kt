package com.torrerix.education.data

/** A list of column idioms as read from a JSON array. */
class ColumnIdiom : ArrayList<ColumnIdiomItem>()
