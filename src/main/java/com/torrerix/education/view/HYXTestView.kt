/*
 * Restores a persisted map of Long keys to Int values through HYXTestViewModel when the view is
 * initialised, logs the entries for keys 1 and 2, stores 3 under key 2 and saves the map again.
 * Every other JsonBaseView hook is left empty, so the JSON inputs have no effect.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewHyxTestBinding
import com.torrerix.education.viewmodel.HYXTestViewModel
import unnamed.StringDecoder

class HYXTestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: EducationViewHyxTestBinding =
        EducationViewHyxTestBinding.inflate(LayoutInflater.from(context))
    private val viewModel: HYXTestViewModel = HYXTestViewModel()

    /**
     * Replaced in initView by whatever the view model loads, and written back after key 2 is
     * changed.
     */
    private var resultMap = mutableMapOf<Long, Int>()

    override fun setDataJson(dataJson: String) {}

    override fun onDetach() {}

    override fun initView() {
        addView(binding.root)
        // 读取保存的记录
        resultMap = viewModel.getDateMap(context)

        val keyWord = 1L
        // getValue throws NoSuchElementException for a missing key, so the loaded map must already
        // contain keys 1 and 2.
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + resultMap.getValue(keyWord))
        val keyWord2 = 2L
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + resultMap.getValue(keyWord2))

        // 往集合里面装
        resultMap[2L] = 3

        // 保存集合
        viewModel.saveDateMap(context, resultMap)
    }

    override fun initData() {}

    override fun initListener() {}

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

}
