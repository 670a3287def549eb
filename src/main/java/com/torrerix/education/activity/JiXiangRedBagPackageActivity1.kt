package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter3
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed1Binding
import unnamed.StringDecoder

/**
 * One red-packet cover set: its title and its cover images; a tap opens the image in
 * JiXiangRedBagPackageActivity2 with the widget data, the set and the image's index.
 */
class JiXiangRedBagPackageActivity1 : BaseActivity<EducationActivityJixiangRed1Binding>() {

    private val adapter = JiXiangRedBagPackageAdapter3()

    override fun inflateBinding(): EducationActivityJixiangRed1Binding {
        return EducationActivityJixiangRed1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? JiXiangRedBagPackageViewData
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as? JiXiangRedBagPackageData ?: return
        viewData?.let { GlideUtils.loadImage(it.bgImgUrl, binding.root) }
        binding.title.text = data.title
        binding.backButton.setOnClickListener { finish() }
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        adapter.setList(data.imgList)
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, JiXiangRedBagPackageActivity2::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), data)
                putExtra(StringDecoder.decode(""), position)
            })
        }
    }
}
