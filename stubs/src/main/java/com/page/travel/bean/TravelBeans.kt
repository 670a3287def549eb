// Stand-in for the data beans of the travel-page library (com.page.travel), which is not served: the fields
// the app's travel stores and adapters read and write, kept as JSON (Gson) in the app's storage.
package com.page.travel.bean

/** A trip. */
data class TravelProjectBean(var travelProjectId: String? = null)

/** One day of a trip and its journey items. */
data class ProjectDayItemBean(
    var travelProjectId: String? = null,
    var day: Int = 0,
    var journeyItemList: ArrayList<JourneyItemBean>? = null
)

/** One item of a day's journey. */
data class JourneyItemBean(var journeyProjectId: String? = null)

/** A piece of luggage on a trip's list. */
data class LuggageItemBean(var luggageName: String? = null)

/** A trip's spending: its budget and its records. */
data class LocalSaveJourneyMoneyRecordBean(
    var travelProjectId: String? = null,
    var journeyAllBudget: String? = null,
    var journeyMoneyRecordList: ArrayList<LocalSaveItemJourneyMoneyRecordBean> = arrayListOf()
)

/** One spending record. */
data class LocalSaveItemJourneyMoneyRecordBean(var recordId: String? = null)

/** A group of spending records (one time), with their total. */
data class GroupBean(
    var time: String? = null,
    var money: String? = null,
    var childList: List<ChildBean>? = null
)

/** One spending record as the record list shows it. */
data class ChildBean(
    var travelProjectId: String? = null,
    var recordId: String? = null,
    var name: String? = null,
    var recordRemark: String? = null,
    var money: String? = null,
    var iconId: Int = 0
)
