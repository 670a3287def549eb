/*
 * Hosts a fragment built by reflection and feeds it this view's data as JSON. setDataJson or the
 * data property replace the stored IdiomGuessViewData. showContent serializes whatever is stored
 * at that moment into the fragment's arguments, so data must be set first.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.IdiomGuessViewData
import unnamed.StringDecoder
import unnamed.StringUtils3

class IdiomGuessView(context: Context, attributeSet: AttributeSet?): JsonBaseView(context, attributeSet) {

    private var guessData = IdiomGuessViewData()

    init {
        // The fragment transaction adds into the container with this id, so each instance gets a
        // generated one of its own.
        id = FrameLayout.generateViewId()
    }

    constructor(context: Context): this(context, null)

    var data: IdiomGuessViewData
        get() = guessData
        set(value) {
            guessData = value
        }

    override fun onRelease() {

    }

    override fun onRefresh() {

    }

    override fun showContent() {
        // Instantiate the fragment by its class name and hand it the data as JSON
        val f = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
        val bundle = Bundle()
        val json = Gson().toJson(guessData)
        bundle.putString(StringDecoder.decode(""), json)
        f.arguments = bundle
        // commitAllowingStateLoss lets the add proceed even after the host's state is saved,
        // though that change may be lost on restore.
        hostFragment().childFragmentManager.beginTransaction()
            .add(id, f)
            .commitAllowingStateLoss()
    }

    override fun onStop() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isEmpty(dataJson)) {
            guessData  = Gson().fromJson(dataJson, IdiomGuessViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

}
