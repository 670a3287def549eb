/*
 * Holds one education-history entry as a Serializable, mutable data class.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * Every field defaults to an empty string, so it can be built with no arguments.
 */
data class EducationExp(var schoolName: String = "",//学校名称
                        var schoolLeve: String = "",//学历
                        var startTime: String = "",//开始时间
                        var endTime: String = "",//结束时间
                        var professional: String = "",//专业
                        var subjects: String = ""//主修科目
) : Serializable
