/*
 * Hosts a reflectively created fragment inside this view. setDataJson parses the payload into
 * data. loadView then builds the fragment, passes data back to it as JSON in its arguments bundle,
 * and adds it into this view's id through fragmentView's child fragment manager. setDataJson must
 * run before loadView, or the fragment receives only the default data.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.TabPayoutsData
import unnamed.StringDecoder
import unnamed.StringUtils3

class TopPayoutsView : JsonBaseView {
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // A generated id is needed because the transaction in loadView uses this view's id as the
        // fragment container.
        id = FrameLayout.generateViewId()
    }
    /**
     * Starts as an empty TabPayoutsData, so loadView still has something to serialize if no data
     * JSON arrived.
     */
    var data = TabPayoutsData()
    override fun loadView() {
        try {
            // The fragment class is created by reflection from its name
            val fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add proceed even after the host has saved its
            // state, but the add may then be lost on restore.
            fragmentView.childFragmentManager.beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            // Any reflection or transaction failure is only printed, and the view stays empty.
            e.printStackTrace()
        }
    }
    override fun setDataJson(dataJson: String) {
        // An empty string keeps the previous data instead of replacing it.
        if (!StringUtils3.isEmpty(dataJson)) this.data = Gson().fromJson(dataJson, TabPayoutsData::class.java)
    }
    override fun setViewJson(viewJson: String) {
    }
    override fun setDataListJson(dataListJson: String) {
    }
    override fun onDestroy() {
    }
    override fun onReset() {
    }
    override fun onRelease() {
    }
}
