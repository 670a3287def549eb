package com.torrerix.education.activity

import android.view.View

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding

import unnamed.StringDecoder

// The consult detail page that ConsultFragment and ConsultSearchActivity open: the item's title and
// content, handed on as JSON with the page's data; back closes it.
class ConsultContentActivity : BaseActivity<EducationActivityConsultDetailBinding>() {

    override fun createViewBinding(): EducationActivityConsultDetailBinding =
        EducationActivityConsultDetailBinding.inflate(layoutInflater)

    override fun initData() {
        val item: ConsultData? = Gson().fromJson(intent.getStringExtra(StringDecoder.decode("")), ConsultData::class.java)
        val viewData: ConsultSearchViewData? =
            Gson().fromJson(intent.getStringExtra(StringDecoder.decode("")), ConsultSearchViewData::class.java)
        binding.titleView.text = item?.title.orEmpty()
        binding.contentView.text = item?.content.orEmpty()
        binding.collectView.visibility = if (viewData?.isCollect == 1) View.VISIBLE else View.GONE
        binding.backView.setOnClickListener { finish() }
        binding.backTextView.setOnClickListener { finish() }
    }
}
