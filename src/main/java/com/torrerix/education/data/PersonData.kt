package com.torrerix.education.data

import java.io.Serializable

/** The résumé the JianLi editors fill and JianLiShowActivity shows (JSON in MMKV, JianLiViewModel). */
data class PersonData(
    val myJon: JobObjective = JobObjective(),
    val myJY: EducationExp = EducationExp(),
    val myGL: WorkExp = WorkExp(),
    val myDb: List<String> = emptyList(),
    val myGoal: List<String> = emptyList()
) : Serializable {
    var job: JobObjective = myJon
    var education: EducationExp = myJY
    var work: WorkExp = myGL
    var skills: List<String> = myDb
    var hobbies: List<String> = myGoal
    var name: String = ""
    var gander: Int = -1
    var age: Int = -1
    var phNumber: String = ""
    var email: String = ""
    var weChat: String = ""
    var self: String = ""
    var comment: String = ""
    var photoImgUrl: String = ""
}

/** A work experience of the résumé. */
data class WorkExp(
    var officeName: String = "",
    var locatio: String = "",
    var startOnTime: String = "",
    var endOnTime: String = "",
    var workContent: String = ""
) : Serializable
