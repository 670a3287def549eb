package com.torrerix.component.data

/**
 * The gomoku widget's data: the images of its two game buttons (against the computer, two players)
 * and of the real-name check's dialogs (start, success, not audited, failure).
 */
class StepFiveChessViewData(
    var pveImgUrl: String? = null,
    var pvpImgUrl: String? = null,
    var authenticationBgImgUrl: String? = null,
    var authenticationSuccessImgUrl: String? = null,
    var authenticationIsNotAuditImgUrl: String? = null,
    var authenticationFailureImgUrl: String? = null
) : BaseJsonViewData()
