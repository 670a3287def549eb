/*
 * Hosts a Fragment created by reflection from a decoded class name, inside this view, and hands it
 * the step data as JSON. setDataJson replaces the stored StepViewData, and loadFragment serializes
 * whatever is stored at that moment. So setDataJson must run before loadFragment, or the Fragment
 * receives a default StepViewData. The list-data, view-config and lifecycle hooks do nothing here.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewData
import unnamed.StringDecoder
import unnamed.StringUtils3

class StepPointsMoneyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {
    /**
     * Starts as a default instance, so loadFragment always has something to serialize even if no
     * data was ever set.
     */
    private var data = StepViewData()

    /**
     * 加载 Fragment
     */
    override fun loadFragment() {
        // There is no try/catch here, so any reflection or instantiation failure propagates to
        // whoever calls loadFragment.
        val clazz = ReflectUtils.reflect(
            StringDecoder.decode(""),
        ).newInstance().get<Fragment>()
        val bundle = Bundle()
        val dataJson = Gson().toJson(data)
        // The Fragment reads its data back from its arguments under this decoded key.
        bundle.putString(StringDecoder.decode(""), dataJson)
        clazz.arguments = bundle
        // This view's generated id is the container, so the Fragment's view is added into this
        // view within the host's child fragment manager.
        hostFragment().childFragmentManager.beginTransaction().add(id, clazz).commitAllowingStateLoss()
    }

    /**
     * 设置 View 数据
     * @param dataJson 模块数据 JSON 字符串
     */
    override fun setDataJson(dataJson: String) {
        // An empty string keeps the previous data rather than resetting it.
        if(!StringUtils3.isEmpty(dataJson)){
            data = Gson().fromJson(dataJson, StepViewData::class.java)
        }
    }

    /**
     * 设置 View 列表数据
     * @param dataListJson 模块列表数据 JSON 字符串
     */
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * 设置 View 配置
     * @param viewJson view配置数据
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun onViewReset() {

    }

    override fun onViewAttached() {

    }

    override fun onViewDetached() {

    }

    init {
        // A unique id is required because the fragment transaction locates its container by id.
        id = generateViewId()
    }
}
