package com.torrerix.education.data

// The ZhengFeng exam widget's page data: its three question banks (tiku1-3, as the bank request's
// JSON), pictures and colours, and the exam tools (AnswerViewData) it hands to the exam screen.
class ZhengFengExmViewData(
    var tiku1: String = "",
    var tiku2: String = "",
    var tiku3: String = "",
    var detail: Int = 1,
    var docColor: String = "#333333",
    var goImgUrl1: String = "",
    var goImgUrl2: String = "",
    var killImgUrl: String = "",
    var progressImgUrl: String = "",
    var starImgUrl: String = "",
    var wrongImgUrl: String = ""
) : AnswerViewData()
