package com.torrerix.education.data

import java.io.Serializable

/** A countdown of the gold-top / step-great timers: its name, the day it ends, a remark. */
data class GoldTopTimerData(
    var name: String = "",
    var endTime: Dateinfo = Dateinfo(),
    var beizhu: String = ""
) : Serializable

/** A calendar day (month counted from 0, as Calendar does). */
data class Dateinfo(val year: Int = 0, val monthOfYear: Int = 0, val dayOfMonth: Int = 0) : Serializable
