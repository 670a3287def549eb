package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentActivityPlanAddBinding
import unnamed.StringDecoder

/**
 * Writes a new plan (title, content, picture) or edits or deletes the plan at the position the page
 * gives; the result goes back to PlanFragment: RESULT_OK a new plan, 102 an edited one, 101 a
 * deleted one, with the values under the keys PlanFragment reads.
 */
class PlanAddActivity : BaseActivity<ComponentActivityPlanAddBinding>() {

    private var position = -1
    private var image = R.mipmap.ic_emoji1

    override fun initView() {
        position = intent.getIntExtra(EXTRA_POSITION, -1)
        image = intent.getIntExtra(EXTRA_IMAGE, R.mipmap.ic_emoji1)
        binding.titleEdit.setText(intent.getStringExtra(EXTRA_TITLE) ?: "")
        binding.contentEdit.setText(intent.getStringExtra(EXTRA_CONTENT) ?: "")
        binding.image.setImageResource(image)
        binding.delete.visibility = if (position == -1) View.GONE else View.VISIBLE
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener { save() }
        binding.delete.setOnClickListener { delete() }
    }

    private fun save() {
        val title = binding.titleEdit.text.toString().trim()
        val content = binding.contentEdit.text.toString().trim()
        if (title.isEmpty() || content.isEmpty()) return
        val data = Intent()
        data.putExtra(StringDecoder.decode(""), title)
        data.putExtra(StringDecoder.decode(""), content)
        data.putExtra(StringDecoder.decode(""), image)
        if (position == -1) {
            setResult(Activity.RESULT_OK, data)
        } else {
            data.putExtra(StringDecoder.decode(""), position)
            setResult(RESULT_EDITED, data)
        }
        finish()
    }

    private fun delete() {
        setResult(RESULT_DELETED, Intent().putExtra(StringDecoder.decode(""), position))
        finish()
    }

    companion object {
        const val EXTRA_TITLE = "plan_title"
        const val EXTRA_CONTENT = "plan_content"
        const val EXTRA_IMAGE = "plan_image"
        const val EXTRA_POSITION = "plan_position"
        const val RESULT_DELETED = 101
        const val RESULT_EDITED = 102
    }
}
