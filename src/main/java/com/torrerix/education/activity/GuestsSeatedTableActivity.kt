/*
 * Shows the tables of one event in a seating plan, lets the user add empty tables, filter them by
 * guest name and open a table to edit its guests. The event list is reloaded from the view model
 * in onResume and saved back in onPause. The click handlers read and change that list at
 * eventIndex, so they depend on onResume having loaded it. initData must create the adapter before
 * onResume calls setList on it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityGuestsSeatedSeatsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringDecoder

class GuestsSeatedTableActivity : BaseActivity<EducationActivityGuestsSeatedSeatsBinding>() {

    private lateinit var jsonViewData: BaseJsonViewData
    /**
     * Selects which event's tables are shown, added to and searched.
     */
    private var eventIndex = 0
    private lateinit var tableAdapter: GuestsSeatedTableAdapter
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Starts empty and is replaced on every onResume.
     */
    private var events: List<Event> = mutableListOf()

    override fun initData() {

        eventIndex = intent.getIntExtra(StringDecoder.decode(""), 0)

        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.emptyView)

        val extra = intent.getSerializableExtra(StringDecoder.decode(""))
        // The same data object is passed to the adapter and to the edit screen.
        jsonViewData = extra as BaseJsonViewData
        GlideUtils.loadBgImg(jsonViewData.bgImgUrl, binding.root)
        tableAdapter = GuestsSeatedTableAdapter(jsonViewData)
        binding.recycler.adapter = tableAdapter
        binding.recycler.layoutManager = LinearLayoutManager(this)

        applyThemeColors()
        bindListeners()
    }

    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        binding.add.setBackgroundColor(Color.parseColor(jsonViewData.themeColor))
        binding.search.setBackgroundColor(Color.parseColor(jsonViewData.themeColor))
    }

    private fun bindListeners() {
        binding.back.setOnClickListener { finish() }
        tableAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.edit) {
                // Passes the theme data, event index and tapped row position to the edit screen.
                val intent = Intent(this, GuestsSeatedTableAddGuestsActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), jsonViewData)
                intent.putExtra(StringDecoder.decode(""), eventIndex)
                intent.putExtra(StringDecoder.decode(""), position)
                startActivity(intent)
            }
        }
        binding.add.setOnClickListener {
            // The new table has no guests and goes into the stored list, so onPause saves it. The
            // full list is shown afterwards, even if a search filter was active.
            val table = TableInfo(ArrayList())
            events[eventIndex].tableList.add(table)
            tableAdapter.setList(events[eventIndex].tableList)
            binding.emptyView.visibility = View.INVISIBLE
        }
        binding.search.setOnClickListener {
            val text = binding.edit.text.toString().trim()
            val old = events[eventIndex].tableList
            if (text.isEmpty()) {
                tableAdapter.setList(old)
                binding.emptyView.visibility = if (old.isEmpty()) View.VISIBLE else View.INVISIBLE
            } else {
                // Keep the tables that seat a guest whose name contains the query
                val find = mutableListOf<TableInfo>()
                // A query of "an" keeps a table seating "Anna" and "Dan" only once, because the
                // break stops checking its other guests.
                for (info in old) {
                    for (guestInfo in info.peopleList) {
                        if (guestInfo.name.contains(other = text, ignoreCase = true)) {
                            find.add(info)
                            break
                        }
                    }
                }
                tableAdapter.setList(find)
                binding.emptyView.visibility = if (find.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun inflateBinding(): EducationActivityGuestsSeatedSeatsBinding {
        return EducationActivityGuestsSeatedSeatsBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows edits made in the add-guests screen. It also clears any
        // search filter.
        events = viewModel.getSeatedEvents(this)
        if (events[eventIndex].tableList.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.INVISIBLE
        }
        tableAdapter.setList(events[eventIndex].tableList)
    }

    override fun onPause() {
        super.onPause()
        // Saves the list, including any tables added on this screen.
        viewModel.saveSeatedEvents(this, events)
    }
}
