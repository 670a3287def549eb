package com.torrerix.education.data

/**
 * A seating event of the guests-seated widget (stored as JSON in MMKV by GuestsSeatedViewModel):
 * its guests and its tables. The view's seed events give the card fields (uri, day, img, ...).
 */
data class Event(
    var name: String = "",
    var theme: String = "",
    var date: String = "",
    var location: String = "",
    var invited: Int = 0,
    var extra: String = "",
    var peopleList: ArrayList<People> = ArrayList(),
    var tableList: ArrayList<TableInfo> = ArrayList(),
    var uri: String = "",
    var day: String = "",
    var img: String = "",
    var thumbUp: Int = 0,
    var text: String = "",
    var imgs: MutableList<String> = mutableListOf(),
    var notices: MutableList<String> = mutableListOf()
)

/** A guest: [number] people come with them; [tableNumber] is -1 until seated; [state] marks arrival. */
data class People(
    var name: String = "",
    var gender: String = "",
    var relation: String = "",
    var phNumber: String = "",
    var number: Int = 1,
    var extra: String = "",
    var tableNumber: Int = -1,
    var state: Boolean = false
)

/** A table and the guests seated at it. */
data class TableInfo(var peopleList: ArrayList<People> = ArrayList())
