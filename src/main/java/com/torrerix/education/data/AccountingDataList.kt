package com.torrerix.education.data

// An entry of the accounting widget's sub-navigation: its label and the page it opens.
data class AccountingDataList(
    val label: String = "",
    val frameUrl: String = ""
)
