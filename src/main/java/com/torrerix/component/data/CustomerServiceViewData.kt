/*
 * Holds an image URL and dialog text, both mutable, non-null and defaulting to empty.
 */
package com.torrerix.component.data

data class CustomerServiceViewData (
        var imgUrl: String = "",
        var dialogText: String = ""
) : BaseJsonViewData()
