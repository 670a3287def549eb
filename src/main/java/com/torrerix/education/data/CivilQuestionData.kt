package com.torrerix.education.data

/**
 * 考公题目数据
 *
 * @param question String? 问题
 * @param answer String? 答案
 * @param options List<String>? 答案选项
 * @param analysis String? 答案解析
 * @param correctIndex Int? 正确答案的下标
 * @param selectPosition Int? 用户选择的答案下标
 * @param isCorrect Boolean? 这道题是否正确答出来
 */
data class CivilQuestionData(
        val question : String? = "",
        val answer: String? = "" ,
        val options : MutableList<String>? = mutableListOf(),
        val analysis : String? = "" ,
        val correctIndex: Int? = -1,
        var selectPosition : Int? = -1,
        var isCorrect : Boolean? = false
)
