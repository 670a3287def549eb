package com.torrerix.component.data

/** The greeting card templates' titles and statements, by card type. */
object GreetingData {

    /** A card type's title and statement. */
    data class Item(val title: String, val statement: String)

    private val dataMap = mutableMapOf<String, Item>()

    @JvmStatic
    fun getDataMap(): Map<String, Item> = dataMap
}
