/*
 * Shows one music sheet passed in through the intent: its name as the title, its image sources in
 * a vertical list, and a like button that saves the sheet through StepMusicSheetViewModel. The
 * background image and button color come from a second serialized extra, and a third integer extra
 * hides the like button when it equals 2.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetImgAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetImgBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.StringDecoder

class StepMusicSheetImgActivity : BaseActivity<EducationActivityStepMusicSheetImgBinding>() {

    /**
     * Cleared after the first add, so every later tap in this activity instance takes the else
     * branch, whatever loadSheets returns.
     */
    private var allowAdd: Boolean = true

    override fun createViewBinding(): EducationActivityStepMusicSheetImgBinding {
        return EducationActivityStepMusicSheetImgBinding.inflate(layoutInflater)
    }

    override fun initPage() {
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(getBinding().back)
        // Both casts are to non-null types, so a missing extra throws here and the page never
        // loads.
        val stepMusicSheetData = this.intent.getSerializableExtra(StringDecoder.decode("")) as StepMusicSheetData
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // Defaults to -1 when absent, which keeps the like button visible.
        val fromPage = intent.getIntExtra(StringDecoder.decode(""), -1)

        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)

        if (fromPage == 2) {
            // INVISIBLE keeps the button's layout space, and the click listener below is still
            // attached.
            getBinding().like.visibility = View.INVISIBLE
        }

        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().title.text = stepMusicSheetData.name
        getBinding().like.setOnClickListener {
            // A new view model and a fresh read of the saved sheets on every tap; contains relies
            // on StepMusicSheetData equality.
            val viewModel = StepMusicSheetViewModel()
            val loadSheets = viewModel.loadSheets(this)
            // only the first tap on a sheet that is not saved yet adds it
            if (!loadSheets.contains(stepMusicSheetData) && allowAdd) {
                allowAdd = false
                viewModel.addSheet(this, stepMusicSheetData)
                Toast.makeText(this@StepMusicSheetImgActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@StepMusicSheetImgActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        getBinding().recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicSheetImgAdapter().apply {
            setList(stepMusicSheetData.srcList)
        }
        getBinding().recycler.adapter = adapter
        // parseColor throws IllegalArgumentException if themeColor is not a valid color string.
        getBinding().like.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
    }
}
