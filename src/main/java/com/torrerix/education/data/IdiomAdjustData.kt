package com.torrerix.education.data

/** The right-or-wrong idioms as read from a JSON array. */
class IdiomAdjustData : ArrayList<IdiomAdjustDataItem>()
