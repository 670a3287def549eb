/*
 * Shows a list of idioms fetched by DailyNewIdiomViewModel for this context. The background comes
 * from DailyNewIdiomViewData in the launching intent. When the list is empty, a tip view is shown
 * and no adapter is attached. Otherwise the view data and the idioms go to ControlIdiomAdapter.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.education.adapter.ControlIdiomAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityControllIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class ControlIdiomActivity : BaseActivity<EducationActivityControllIdiomBinding>() {

    override fun initData() {

        // The non-null cast throws if the extra is absent or of another type, so the caller must
        // always supply it.
        val dailyNewIdiomViewData: DailyNewIdiomViewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(dailyNewIdiomViewData.bgImgUrl, binding.root)

        binding.backView.setOnClickListener {
            finish()
        }

        val viewModel = DailyNewIdiomViewModel()
        val idioms = viewModel.getDailyIdioms(this)

        // With no idioms the recycler view gets no adapter or layout manager, so only the tip is
        // visible.
        if (idioms.isEmpty()) {
            binding.tipView.visibility = View.VISIBLE
        } else {

            // The same extra is read again under the same decoded key.
            val viewData: DailyNewIdiomViewData =
                intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData

            // The adapter is given the launch view data as well as the idiom list.
            val adapter =
                ControlIdiomAdapter(viewData)

            adapter.setList(idioms)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        }


    }

    override fun getViewBinding(): EducationActivityControllIdiomBinding =
        EducationActivityControllIdiomBinding.inflate(layoutInflater)


}
