/*
 * Hosts a reflection-built fragment and passes it this view's SignInViewData as JSON in its
 * arguments. The data comes from setDataJson or the data property. showContent serializes it,
 * attaches the fragment under the host fragment's child manager into this view, and must run after
 * the data is set.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.SignInViewData
import unnamed.StringDecoder
import unnamed.StringUtils3

class IdiomSignInView(context: Context, attributeSet: AttributeSet?): JsonBaseView(context, attributeSet) {

    constructor(context: Context): this(context, null)

    private var signInData = SignInViewData()

    init {
        // Gives each instance its own container id, which the transaction in showContent targets.
        id = FrameLayout.generateViewId()
    }

    var data: SignInViewData
        get() = signInData
        set(value) {
            signInData = value
        }

    override fun onRelease() {

    }

    override fun onRefresh() {

    }

    override fun showContent() {
        // Any exception while creating, filling or adding the fragment is printed and swallowed,
        // so a failure here does not propagate to the caller.
        try {
            // Instantiate the fragment by its class name and hand it the data as JSON
            val f = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            val json = Gson().toJson(signInData)
            bundle.putString(StringDecoder.decode(""), json)
            f.arguments = bundle
            hostFragment().childFragmentManager.beginTransaction()
                .add(id, f)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun onStop() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data object; otherwise Gson builds a new one.
        if (!StringUtils3.isEmpty(dataJson)) {
            signInData = Gson().fromJson(dataJson, SignInViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
