package com.torrerix.component.data

/**
 * 首页BUNNER模块
 */
data class BannerTurnViewData(
    //顶部Url
    val topImgUrl:String? = "",
    //中部Url
    val middleUrl:String? = "",
    //中部跳转Url
    val jumpUrl:String? = ""
)
