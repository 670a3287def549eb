/*
 * Acts as a container for a Fragment created by reflection from a class name decoded at runtime.
 * initView passes the data to that fragment as JSON in its arguments and adds it into this view
 * through the host fragment's child fragment manager. setDataJson must be called before initView
 * for the parsed data to reach the fragment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.WxImageAnimatorViewData
import unnamed.StringDecoder

class WxAnimatorView @JvmOverloads constructor(context: Context, attributeSet:AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * Starts as a default instance, so initView still has something to serialize if no JSON
     * arrives.
     */
    var data = WxImageAnimatorViewData()

    init {
        // A fragment transaction can only add into a container that has an id, so each instance
        // gets a freshly generated one.
        id = FrameLayout.generateViewId()
    }

    override fun initView() {
        val fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
        fragment.arguments = Bundle().apply { putString(StringDecoder.decode(""), Gson().toJson(data)) }
        // commitAllowingStateLoss lets the add go ahead even after the host's state has been
        // saved.
        hostFragment.childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
    }

    override fun initData() {
        
    }

    override fun setViewJson(viewJson: String) {
        
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data instead of replacing it.
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, WxImageAnimatorViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        
    }

    override fun clearData() {
        
    }

    override fun releaseTimer() {
        
    }


}
