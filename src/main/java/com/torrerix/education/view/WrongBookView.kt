/*
 * Hosts a WrongBookFragment inside this view. setDataJson parses the configuration, and initView
 * serializes it back to JSON, passes it to the fragment as an argument and adds the fragment into
 * this view through the host fragment's child FragmentManager.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringDecoder
import unnamed.StringUtils

class WrongBookView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var viewData = WrongBookViewData()

    init {
        // The generated id lets the fragment transaction use this view as its container.
        id = View.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        // Empty input keeps the default WrongBookViewData, so initView still has data to pass.
        if (!StringUtils.isEmpty(dataJson)) {
            viewData = Gson().fromJson(dataJson, WrongBookViewData::class.java)
        }
    }

    override fun initView() {
        val fragment = WrongBookFragment()
        fragment.arguments = Bundle().apply {
            val json = Gson().toJson(viewData)
            putString(StringDecoder.decode(""), json)
        }

        // commitAllowingStateLoss lets the add go ahead even after the host's state is saved,
        // though the add may then be missing if that saved state is restored.
        hostFragment().childFragmentManager
            .beginTransaction()
            .add(this@WrongBookView.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun bindData() {

    }

    override fun release() {

    }

    override fun refresh() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }
}
