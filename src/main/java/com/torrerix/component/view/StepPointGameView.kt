/*
 * Hosts a Fragment inside this view, creating its class reflectively and passing it this view's
 * data and list as JSON arguments. setDataJson and setDataListJson must run before init, because
 * init serializes data and dataList into the Bundle once and later updates never reach the
 * fragment. The fragment is added through the host fragment's child fragment manager, into the
 * container that has this view's generated id.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.component.data.TopGeniusListData

import unnamed.StringDecoder
import unnamed.StringUtils3

class StepPointGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    init {
        // A unique id is needed because the fragment transaction finds its container by this id.
        id = FrameLayout.generateViewId()
    }

    var data: TopGeniusGameViewData = TopGeniusGameViewData()
    val dataList = mutableListOf<TopGeniusListData>()

    override fun setDataListJson(dataListJson: String) {
        // Empty input returns early, so the existing list is kept rather than cleared.
        if (StringUtils3.isEmpty(dataListJson)) {
            return
        }
        dataList.clear()
        dataList.addAll(
            Gson().fromJson<List<TopGeniusListData>>(
                dataListJson,
                object : TypeToken<List<TopGeniusListData>>() {}.type
            )
        )
    }

    override fun setDataJson(dataJson: String) {
        // An empty payload keeps the default TopGeniusGameViewData instead of replacing it.
        if (StringUtils3.isEmpty(dataJson)) {
            return
        }
        data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
    }

    override fun init() {
        try {
            // The fragment class is resolved by name at runtime
            val clazz = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            bundle.putString(StringDecoder.decode(""), Gson().toJson(dataList))
            clazz.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, though the transaction may then be lost on restore.
            fragment.childFragmentManager.beginTransaction().add(id, clazz).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun clearData() {

    }

    override fun clearDataList() {

    }

    override fun release() {

    }
}
