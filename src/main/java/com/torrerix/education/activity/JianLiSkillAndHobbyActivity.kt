/*
 * Lets the user edit either the skills or the hobbies list of the stored person data, chosen by an
 * int extra in the intent. initView reads the view data and type, loads the person data, styles
 * the screen and fills the list. Save writes the adapter's entries back into the matching field,
 * persists them and closes the screen. Delete, once the dialog confirms, resets that field,
 * persists it and reloads the list.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JianLiSkillAndHobbyAdapter
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiSkillAndHobbyBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder

class JianLiSkillAndHobbyActivity :
    BaseActivity<EducationActivityJianLiSkillAndHobbyBinding>() {
    private lateinit var viewData: JianLiViewData
    // 1: skills, 2: hobbies
    private var type = 1
    private lateinit var personData: PersonData
    private lateinit var adapter: JianLiSkillAndHobbyAdapter
    override fun initView() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        // If the extra is missing the default of 1 applies, so the skills list is edited.
        type = intent.getIntExtra(StringDecoder.decode(""), 1)
        personData = JianLiViewModel().loadPersonData(this)

        when (type) {
            1 -> binding.title.text = StringDecoder.decode("")
            2 -> binding.title.text = StringDecoder.decode("")
        }

        // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
        // color string.
        binding.saveButton.setBackgroundColor(
            Color.parseColor(
                viewData.themeColor
            )
        )

        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before loadItems runs at the end of initView, because loadItems
        // calls adapter.setList.
        adapter = JianLiSkillAndHobbyAdapter(type)
        binding.recycler.adapter = adapter

        setClickListeners()
        loadItems()
    }

    override fun createViewBinding(): EducationActivityJianLiSkillAndHobbyBinding =
        EducationActivityJianLiSkillAndHobbyBinding.inflate(layoutInflater)

    private fun setClickListeners() {
        binding.backButton.setOnClickListener {
            this.finish()
        }

        binding.delButton.setOnClickListener {
            NormalDeleteDialog(this, viewData) {
                // Clearing writes ten blank strings, not an empty list, so the reloaded list shows
                // ten empty rows.
                val empty = listOf("", "", "", "", "", "", "", "", "", "")
                when (type) {
                    1 -> personData.skills = empty
                    2 -> personData.hobbies = empty
                }
                JianLiViewModel().savePersonData(this, personData)
                loadItems()
            }.show()
        }

        binding.saveButton.setOnClickListener {
            // toList takes a copy, so later edits in the adapter do not change the saved list.
            val items = adapter.data.toList()
            when (type) {
                1 -> personData.skills = items
                2 -> personData.hobbies = items
            }
            JianLiViewModel().savePersonData(this, personData)

            this.finish()
        }
    }

    private fun loadItems() {
        val items = when (type) {
            1 -> personData.skills
            // For any other type the list is empty, and saving leaves both fields unchanged.
            2 -> personData.hobbies
            else -> ArrayList()
        }
        adapter.setList(items)
    }

}
