package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * <p>
 * 学海无涯视图对象
 */
data class LeaningBottleViewData(var lowImgUrl:String="", var midImgUrl:String="",var higImgUrl:String="",var empImgUrl:String=""):BaseJsonViewData()
