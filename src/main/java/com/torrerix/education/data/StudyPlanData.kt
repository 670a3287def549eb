package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** A study plan: its title, its date and its completion state. */
data class StudyPlanData(var planTitle: String = "", var planDate: String = "", var planState: String = "")

/** The study-plan widget's page data. */
class StudyPlanViewData : BaseJsonViewData()
