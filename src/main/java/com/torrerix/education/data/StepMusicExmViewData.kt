/*
 * Adds three mutable strings, each empty by default, to AnswerViewData; generated equals compares
 * only these.
 */
package com.torrerix.education.data

data class StepMusicExmViewData(
    var history : String = "", // 历史记录
    var collect : String = "", // 收藏
    var mistakes: String = ""  // 错题本
) : AnswerViewData()
