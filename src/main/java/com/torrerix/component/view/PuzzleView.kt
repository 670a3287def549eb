/*
 * Hosts a fragment that is created by reflection and receives this view's settings and item list.
 * setDataJson and setDataListJson parse JSON strings into fields held on the view. loadFragment
 * turns both fields back into JSON and hands them to the new fragment as arguments. The fragment
 * is then attached inside this view's own id, through the host fragment's child manager. The
 * setters must run before loadFragment, or the fragment gets the empty defaults.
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
import com.torrerix.component.data.PuzzleListData
import com.torrerix.component.data.PuzzleViewData
import unnamed.StringDecoder

class PuzzleView : JsonBaseView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null as AttributeSet?)

    init {
        // A generated id gives the fragment transaction in loadFragment a unique container id,
        // even when several of these views sit in one layout.
        id = FrameLayout.generateViewId()
    }

    private var puzzleList: List<PuzzleListData> = ArrayList()
    private var viewData: PuzzleViewData = PuzzleViewData()

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the previous or default data in place, so there is no parse failure
        // on empty strings.
        if (!dataJson.isBlank()) {
            viewData = Gson().fromJson(dataJson, PuzzleViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isBlank()) {
            // A TypeToken keeps the List element type, so Gson builds PuzzleListData items instead
            // of untyped maps.
            puzzleList = Gson().fromJson(dataListJson, object : TypeToken<List<PuzzleListData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun onRefresh() {


    }

    override fun onReset() {

    }

    override fun loadFragment() {
        try {
            // The fragment class name is decoded at runtime, and any failure in lookup,
            // instantiation or the transaction is caught below and only logged.
            val fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(viewData))
            bundle.putString(StringDecoder.decode(""), Gson().toJson(puzzleList))
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, at the risk of losing it on restore.
            hostFragment.childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
