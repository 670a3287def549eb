package com.talratra.guang.pack.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talratra.guang.R

/** The ad SDK's web page fragment: shows its [YGSdkWebView]; subclasses look up their views and load the page. */
open class YGSdkWebFragment : Fragment() {

    protected var url: String? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.yg_sdk_fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun setUrl(url: String?) {
        this.url = url
    }

    fun findView(id: Int): View? = view?.findViewById(id)
}
