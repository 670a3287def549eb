package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils

/** The daily sign widget of a page: the plain JSON widget its registry line and callers need. */
class EverydaySignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private var signData: ChouQianBaseData? = null

    /** Shows the sign's card image. */
    fun setData(data: ChouQianBaseData) {
        signData = data
        GlideUtils.loadBackground(data.doubleImg, this)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
