/*
 * Holds the image URLs for the start, stop and refresh buttons as JSON view data.
 */
package com.torrerix.component.data

data class WinScoreTimerViewData(
    var startBtnImgUrl: String? = "",//开始按钮
    var stopBtnImgUrl: String? = "",//停止按钮
    var freshBtnImgUrl: String? = ""//刷新按钮
): BaseJsonViewData()
