/*
 * Holds two image URLs and a download string as a BaseJsonViewData subclass.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class JiXiangRedBagPackageViewData(
    var nextImgUrl: String = "",
    var lastImgUrl: String = "",
    var download : String = ""
) : BaseJsonViewData() {
}
