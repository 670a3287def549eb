package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/**
 * 朝代成语数据
 */
data class DynastyIdiomDataItem(
        val idioms: MutableList<IdiomStoreData>,
        val introduce: String,
        val photo: String,
        val time: String) {
}
