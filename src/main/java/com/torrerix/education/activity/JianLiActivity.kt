package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JianLiModelAdapter
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiBinding
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder

/**
 * The résumé hub JianLiView opens with the chosen template: the saved personal lines, and the way
 * into each editor (personal, goal, education, work, skills, hobbies, self) and to the finished
 * résumé (JianLiShowActivity).
 */
class JianLiActivity : BaseActivity<EducationActivityJianLiBinding>() {
    private lateinit var viewData: JianLiViewData
    private lateinit var model: JianLiModelData
    private lateinit var personData: PersonData
    private val sectionAdapter = JianLiModelAdapter()

    override fun inflateBinding() = EducationActivityJianLiBinding.inflate(layoutInflater)

    override fun initView() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        model = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiModelData
        binding.back.setOnClickListener { finish() }
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = sectionAdapter
        // rows: education, work, skills, hobbies
        sectionAdapter.setList(listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
        sectionAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0, 1 -> open(JianLiEduAndWorkActivity::class.java, position + 1)
                else -> open(JianLiSkillAndHobbyActivity::class.java, position - 1)
            }
        }
        binding.name.setOnClickListener { open(JianLiPersonalActivity::class.java) }
        binding.goal.setOnClickListener { open(JianLiGoalActivity::class.java) }
        binding.comment.setOnClickListener { open(JianLiSelfActivity::class.java, 0) }
        binding.save.setOnClickListener {
            val intent = Intent(this, JianLiShowActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), model)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        personData = JianLiViewModel().loadPersonData(this)
        binding.name.text = personData.name
        binding.genderAge.text = if (personData.age == -1) "" else personData.age.toString()
        binding.phNumber.text = personData.phNumber
        binding.model.text = (intent.getIntExtra(StringDecoder.decode(""), 0) + 1).toString()
        Glide.with(this).load(personData.photoImgUrl).into(binding.photo)
    }

    private fun open(cls: Class<*>, type: Int? = null) {
        val intent = Intent(this, cls)
        intent.putExtra(StringDecoder.decode(""), viewData)
        if (type != null) intent.putExtra(StringDecoder.decode(""), type)
        startActivity(intent)
    }
}
