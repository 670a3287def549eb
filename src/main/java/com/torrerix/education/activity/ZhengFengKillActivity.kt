/*
 * Shows one exam's questions in a list where each row can be deleted, and writes the list back
 * when the screen pauses. initView reads the view data and exam index from the launching intent,
 * loads that exam's questions through a new ZhengFengExmViewModel and hands the list to
 * KillAdapter. Tapping a row's del child removes that question, refreshes the adapter and the
 * empty placeholder, and closes the slideLayout view. onPause saves the current list under the
 * same examIndex, so deletions are kept after leaving the page.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.KillAdapter
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationActivityZhengFengKillBinding
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import unnamed.StringDecoder

/**
 * des: 杀题列表，可删除题目，离开页面时保存
 */
class ZhengFengKillActivity : BaseActivity<EducationActivityZhengFengKillBinding>() {

    private var examIndex = 0
    private lateinit var viewData: ZhengFengExmViewData
    /**
     * Working copy of the exam's questions; deletions change it, and onPause saves it.
     */
    private var questions: MutableList<ExamQuestion> = mutableListOf()
    private lateinit var killAdapter: KillAdapter

    override fun createViewBinding() = EducationActivityZhengFengKillBinding.inflate(layoutInflater)

    override fun initView() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as ZhengFengExmViewData
        killAdapter = KillAdapter(viewData)
        examIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        questions = ZhengFengExmViewModel().loadExamQuestions(this, examIndex).toMutableList()

        getBinding().recycler.layoutManager = LinearLayoutManager(this)
        getBinding().recycler.adapter = killAdapter

        // The placeholder is shown only when the loaded list has no questions.
        getBinding().emptyContainer.visibility = if (questions.isNotEmpty()) View.GONE else View.VISIBLE
        killAdapter.setList(questions)

        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the page closes, so the saved list always matches
        // what is on screen.
        ZhengFengExmViewModel().saveExamQuestions(this, examIndex, questions)
    }

    private fun bindListeners() {
        getBinding().backNav.setOnClickListener { finish() }
        // A position of -1, or one not below questions.size, returns before anything is removed.
        killAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1 || position >= questions.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.del -> {
                    val question = adapter.getItem(position) as ExamQuestion
                    questions.remove(question)
                    killAdapter.setList(questions)

                    getBinding().emptyContainer.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
                    findViewById<SlideLayout>(R.id.slideLayout).setOpen(false, false)
                }
            }
        }
    }
}
