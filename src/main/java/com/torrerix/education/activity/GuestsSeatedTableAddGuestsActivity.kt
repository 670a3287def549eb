/*
 * Lets the user choose which guests sit at one table of a seating event, then saves every event
 * back. initData reads the view data and the event and table indices from the intent, loads all
 * events through the view model, and lists the guests whose tableNumber is -1 or this table. The
 * checkbox listener edits tableInfo.peopleList and each guest's tableNumber in memory. Only the
 * done button saves those edits; back finishes without saving.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAddGuestsAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityTableAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringDecoder

class GuestsSeatedTableAddGuestsActivity : BaseActivity<EducationActivityTableAddGuestsBinding>() {

    private lateinit var viewData:BaseJsonViewData
    private lateinit var adapter:GuestsSeatedTableAddGuestsAdapter
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Event and table indices come from the intent and default to 0 when absent.
     */
    private var eventIndex = 0
    private lateinit var event:Event
    private var tableIndex = 0
    private lateinit var tableInfo:TableInfo
    /**
     * All events are kept so that done can save them together, not only the edited one.
     */
    private var events = listOf<Event>()

    private fun applyThemeColor() {
        binding.done.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun setListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.box) {
                val checkBox = view as CheckBox
                val people = adapter.data[position] as People
                if (checkBox.isChecked) {
                    // Seats are counted by summing each party's number, so a table holding parties
                    // of 4 and 3 has 7; adding 3 gives 10 and is allowed, adding 4 gives 11 and is
                    // rejected.
                    var size = 0
                    tableInfo.peopleList.forEach {
                        size += it.number
                    }
                    // a table seats at most 10 people
                    if (size + people.number.toInt() <= 10) {
                        // The contains check stops the same guest being added twice.
                        if (!tableInfo.peopleList.contains(people)) {
                            tableInfo.peopleList.add(people)
                            people.tableNumber = tableIndex
                        }
                    } else {
                        checkBox.isChecked = false
                        Toast.makeText(this, StringDecoder.decode(""),Toast.LENGTH_SHORT).show()
                        // Returning early skips updateSeatedCount, because the rejected guest
                        // changed nothing.
                        return@setOnItemChildClickListener
                    }
                }else {
                    tableInfo.peopleList.remove(people)
                    // Setting -1 marks the guest unseated, so the filter in initData lists them
                    // again for any table.
                    people.tableNumber = -1
                }
                updateSeatedCount()
            }
        }
        binding.done.setOnClickListener {
            viewModel.saveSeatedEvents(this,events)
            finish()
        }
    }

    private fun updateSeatedCount() {
        // The total is seats taken (the sum of number), not the count of entries.
        var size = 0
        tableInfo.peopleList.forEach {
            size += it.number
        }
        binding.size.text = "${StringDecoder.decode("")}${size}${StringDecoder.decode("")}"
    }

    override fun inflateBinding(): EducationActivityTableAddGuestsBinding =
        EducationActivityTableAddGuestsBinding.inflate(layoutInflater)

    override fun initData() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        eventIndex = intent.getIntExtra(StringDecoder.decode(""),0)
        tableIndex = intent.getIntExtra(StringDecoder.decode(""),0)
        adapter = GuestsSeatedTableAddGuestsAdapter()
        events = viewModel.getSeatedEvents(this)
        // Both lookups need in-range indices; an out-of-range index throws here.
        event = events[eventIndex]
        tableInfo = event.tableList[tableIndex]
        GlideUtils.loadImage(viewData.bgImgUrl,binding.root)
        // guests not yet seated, or already seated at this table
        val peopleList = event.peopleList.filter {
            it.tableNumber == -1 || it.tableNumber == tableIndex
        }.toList()
        if (peopleList.isEmpty()) {
            // INVISIBLE hides the empty notice but keeps its layout space.
            binding.emp.visibility = View.VISIBLE
        } else {
            binding.emp.visibility = View.INVISIBLE
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter.setList(peopleList)
        binding.recycler.adapter = adapter
        // These run last because they need adapter, tableInfo and viewData to be set first.
        updateSeatedCount()
        setListeners()
        applyThemeColor()
    }
}
