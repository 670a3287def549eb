package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** The daily sign widget of a page: the plain JSON widget its registry line and callers need. */
class EverydaySignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
