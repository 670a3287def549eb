package com.torrerix.component.data

/** The backend's answer to a page-data request: a page of records, each an item's JSON. */
data class SplitResponseData(val data: Page? = null) {

    data class Page(val records: List<Record>? = null)

    data class Record(val dataItem: String? = null)
}
