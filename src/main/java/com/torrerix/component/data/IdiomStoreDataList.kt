package com.torrerix.component.data

/** A list of idioms, as the idiom assets hold them. */
class IdiomStoreDataList : ArrayList<IdiomStoreData>()
