/*
 * Embeds a BestBookReaderFragment inside this view. setDataJson parses ACommonData2 from JSON.
 * initView serialises that data back to JSON as the fragment argument, then adds the fragment to
 * the host fragment's child manager, with this view as its container.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringDecoder
import unnamed.StringUtils3

class BookReaderView constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    var data = ACommonData2()

    constructor(context: Context) : this(context, null)

    private fun loadReader() {
        val fragment = BestBookReaderFragment()
        val arguments = Bundle()
        // Whatever data holds when initView runs is passed on, so setDataJson must come before it.
        arguments.putString(StringDecoder.decode(""), Gson().toJson(data))
        fragment.arguments = arguments
        // The add targets this view's generated id. commitAllowingStateLoss commits even after the
        // host has saved its state, at the cost of that change possibly being lost on restore.
        getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewResume() {
    }

    override fun initView() {
        loadReader()
    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isEmpty(dataJson)) {
            data = Gson().fromJson(dataJson, ACommonData2::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    init {
        // A generated unique id lets the fragment transaction use this view as its container.
        id = View.generateViewId()
    }
}
