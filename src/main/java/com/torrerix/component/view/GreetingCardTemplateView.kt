package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A page widget that only WidgetClassRegistry names: the plain JSON widget its registry line needs. */
class GreetingCardTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
