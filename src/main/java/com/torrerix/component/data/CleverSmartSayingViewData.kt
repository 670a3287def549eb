/*
 * Extends BaseJsonViewData with three mutable string fields, each optional in the constructor.
 */
package com.torrerix.component.data

data class CleverSmartSayingViewData(
    var docImgUrl:String = "",
    var docColor:String = "",
    var titleImgUrl:String = "") : BaseJsonViewData()
