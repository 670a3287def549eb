/*
 * BaseJsonViewData subclass carrying a single mutable photo image URL string.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class JianLiViewData(
    var photoImgUrl: String = ""
) : BaseJsonViewData() {
}
