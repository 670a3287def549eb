package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 打卡日历自定义view的数据，用json实体类
 */
data class CheckInDiaryViewData(

    /**
     * 日期背景的图片地址
     */
    var dateImgUrl: String = "",

    /**
     * 日历文本颜色
     */
    var docColor: String = ""
) : BaseJsonViewData()
